package com.brinovio.projectcosmos.repository.network.parse.enums

/**
 * Each constant pairs a fixed objectId with its user type name, so the ids must match the server
 * records exactly.
 */
enum class UserTypeEnum(var objectId: String, var value: String) {

    // objectId of the matching user type record, with its name
    User_Type_EndUser("2H9Z2z9sMx", "EndUser"),
    User_Type_SocialMediaTeam("UEXRlPGTGE", "SocialMediaTeam"),
    User_Type_Administrator("LUE8oDyz2w", "Administrator"),
    User_Type_Moderator("cBpFPFOA2w", "Moderator"),
    User_Type_SuperModerator("0dYC5wdpSZ", "SuperModerator"),
    User_Type_GlobalModerator("GZSIeX8kQX", "GlobalModerator")
}
