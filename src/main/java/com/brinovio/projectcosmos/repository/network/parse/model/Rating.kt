/*
 * Wraps a Rating row in Parse. The no-argument constructor starts an empty rating to fill and
 * save, while the ParseObject constructor copies stored values in through initWithParseObject.
 * toParseObject writes the user only as a _User pointer built from its objectId, but puts the
 * ratingType object as it is held. The rating value is read from a Double, Int or Float column and
 * kept as a Double.
 */
package com.brinovio.projectcosmos.repository.network.parse.model

import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.parse.ParseObject

class Rating : BaseParseModel {
    /**
     * Kept as raw ParseObjects, unlike the wrapped UserProfile and Content models used by the
     * other Parse classes here.
     */
    var user: ParseObject? = null
    var ratingType: ParseObject? = null
    var ratingValue: Double? = 0.0
    var feedbackRemarks: String? = null

    constructor()

    constructor(parseObject: ParseObject) {
        initWithParseObject(parseObject)
    }

    override fun toParseObject(): ParseObject {
        val parseObject = ParseObject(KEY_PARSE_CLASS_NAME)
        if (objectId != null) {
            parseObject.objectId = objectId!!
        }
        user?.let {
            parseObject.put(KEY_USER, ParseObject.createWithoutData("_User", it.objectId))
        }
        ratingType?.let {
            parseObject.put(KEY_RATING_TYPE, ratingType!!)
        }
        // Only the exact value -1.0 skips this key; the 0.0 default is written as 0.0.
        if (ratingValue != -1.0) {
            parseObject.put(KEY_RATING_VALUE, ratingValue ?: "")
        }
        feedbackRemarks?.let {
            parseObject.put(KEY_FEEDBACK_REMARKS, feedbackRemarks ?: "")
        }
        return parseObject
    }

    override fun initWithParseObject(parseObject: ParseObject) {
        super.initWithParseObject(parseObject)
        if (parseObject.get(KEY_USER) != null) {
            user = parseObject.get(KEY_USER) as ParseObject?
        }
        if (parseObject.get(KEY_RATING_TYPE) != null) {
            ratingType = parseObject.get(KEY_RATING_TYPE) as ParseObject?
        }
        if (parseObject.get(KEY_RATING_VALUE) != null) {
            // An Int 4 becomes 4.0; any other number type, such as Long, leaves ratingValue
            // unchanged.
            if (parseObject.get(KEY_RATING_VALUE) is Double) {
                ratingValue = parseObject.get(KEY_RATING_VALUE) as Double?
            } else if (parseObject.get(KEY_RATING_VALUE) is Int) {
                ratingValue = (parseObject.get(KEY_RATING_VALUE) as Int).toDouble()
            } else if (parseObject.get(KEY_RATING_VALUE) is Float) {
                ratingValue = (parseObject.get(KEY_RATING_VALUE) as Float).toDouble()
            }
        }
        if (parseObject.get(KEY_FEEDBACK_REMARKS) != null) {
            feedbackRemarks = parseObject.get(KEY_FEEDBACK_REMARKS) as String
        }
    }

    companion object {
        const val KEY_USER = "user"
        const val KEY_RATING_TYPE = "ratingType"
        const val KEY_RATING_VALUE = "ratingValue"
        const val KEY_FEEDBACK_REMARKS = "feedbackRemarks"
        const val KEY_PARSE_CLASS_NAME = "Rating"
    }
}
