/*
 * Base for models that mirror Parse backend objects. Subclasses fill the shared bookkeeping fields
 * from a ParseObject through initWithParseObject, and must build a ParseObject back with
 * toParseObject. The companion constants name the Parse keys behind those fields.
 */
package com.brinovio.projectcosmos.repository.network.parse.base.model

import com.parse.ParseObject
import com.parse.ParseUser

import java.util.Date

/**
 * BaseParseModel to be inherited by all models representing a table in Parse backend.
 *
 */
abstract class BaseParseModel {
    open var objectId: String? = null

    var createdAt: Date? = null
    var updatedAt: Date? = null
    var createdBy: ParseUser? = null
    var updatedBy: ParseUser? = null

    protected open fun initWithParseObject(parseObject: ParseObject) {
        objectId = parseObject.objectId
        createdAt = parseObject.createdAt
        updatedAt = parseObject.updatedAt
        // The key may be present with a null value, so both checks must pass before the cast. If
        // either fails, the field keeps its current value, which is null on a fresh instance. A
        // non-ParseUser value makes the cast throw.
        if (parseObject.has(KEY_CREATED_BY) && parseObject.get(KEY_CREATED_BY) != null) {
            createdBy = parseObject.get(KEY_CREATED_BY) as ParseUser
        }
        if (parseObject.has(KEY_UPDATED_BY) && parseObject.get(KEY_UPDATED_BY) != null) {
            updatedBy = parseObject.get(KEY_UPDATED_BY) as ParseUser
        }
    }

    abstract fun toParseObject(): ParseObject

    companion object {
        const val KEY_ID = "objectId"
        const val KEY_CREATED_AT = "createdAt"
        const val KEY_UPDATED_AT = "updatedAt"
        const val KEY_CREATED_BY = "createdBy"
        const val KEY_UPDATED_BY = "updatedBy"
    }
}
