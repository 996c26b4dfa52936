/*
 * Subclasses OrmLiteConfigUtil without adding or overriding any of its members.
 */
package com.brinovio.projectcosmos.repository.local.database.config

import com.j256.ormlite.android.apptools.OrmLiteConfigUtil

@Suppress("unused")
class DatabaseConfig : OrmLiteConfigUtil()
