/*
 * Pairs each of the four place roles with its row id and its display name. roleName can differ
 * from name(), as SuperUser shows "Super User", so comparisons against stored labels have to use
 * getRoleName.
 */
package life.mux.app.repository.network.parse.enums;

/**
 * Roles a user can hold in a place; objectId is the PlaceRole row and roleName the label the
 * screens compare with.
 */
public enum PlaceRoleEnum {

    Owner("PlRoleOwnr", "Owner"),
    SuperUser("PlRoleSupr", "Super User"),
    Manager("PlRoleMngr", "Manager"),
    Employee("PlRoleEmpl", "Employee");

    public static final String KEY_CLASS_NAME = "PlaceRole";

    private final String objectId;
    private final String roleName;

    PlaceRoleEnum(String objectId, String roleName) {
        this.objectId = objectId;
        this.roleName = roleName;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getRoleName() {
        return roleName;
    }
}
