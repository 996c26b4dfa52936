package life.mux.app.repository.network.parse.enums

/**
 * Roles a user can hold in a place; objectId is the PlaceRole row and roleName the label the
 * screens compare with.
 */
enum class PlaceRoleEnum(var objectId: String, var roleName: String) {

    Owner("PlRoleOwnr", "Owner"),
    SuperUser("PlRoleSupr", "Super User"),
    Manager("PlRoleMngr", "Manager"),
    Employee("PlRoleEmpl", "Employee");

    companion object {
        const val KEY_CLASS_NAME = "PlaceRole"
    }
}
