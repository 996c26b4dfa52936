/*
 * Holds user role names and saved-login preference keys as static string values.
 */
package com.brinovio.projectcosmos.utils.constant

class Constants {

    companion object {

        @JvmStatic
        val SUPER_USER = "Super User"
        @JvmStatic
        val OWNER = "Owner"
        @JvmStatic
        val MANAGER = "Manager"
        @JvmStatic
        val EMPLOYEE = "Employee"

        @JvmStatic
        val REMEMBER_ME = "rememberMe"
        @JvmStatic
        val USER_NAME = "userName"
        @JvmStatic
        val PASSWORD = "password"
    }
}
