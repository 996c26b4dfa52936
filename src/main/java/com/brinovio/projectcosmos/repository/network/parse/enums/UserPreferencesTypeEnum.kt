package com.brinovio.projectcosmos.repository.network.parse.enums

/**
 * User preference types, each with its string value.
 */
enum class UserPreferencesTypeEnum(var value: String) {

    /**
     * Only the string value is used as the preference type, so the constant name's spelling does
     * not matter.
     */
    User_Preference_Type_Categroy("category"),
    User_Preference_Type_City("city"),
    User_Preference_Type_State("state"),
    User_Preference_Type_Country("country"),
    User_Preference_Type_Tag("tag")
}
