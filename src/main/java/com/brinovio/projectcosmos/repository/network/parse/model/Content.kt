/*
 * Represents one content post in three forms: a Parse cloud object, an ORMLite row in the Content
 * table, and an Android Parcel. initWithParseObject copies the Parse keys that are present and
 * non-null into the fields. toParseObject builds a fresh ParseObject from the fields and writes
 * linked classes as pointers by objectId. writeToParcel and the Parcel constructor must handle the
 * same fields in the same order. Only the annotated fields reach the local database, where
 * categories and tags are kept as bracketed strings written by setSelectedCategories/setAddedTags
 * and parsed back by getSelectedCategoriesArray/getAddedTagsArray.
 */
package com.brinovio.projectcosmos.repository.network.parse.model

import android.os.Parcel
import android.os.Parcelable
import com.brinovio.projectcosmos.repository.network.parse.base.model.BaseParseModel
import com.brinovio.projectcosmos.repository.network.parse.enums.ContentStatusTypeEnum
import com.brinovio.projectcosmos.repository.network.parse.enums.ContentTypeEnum
import com.brinovio.projectcosmos.repository.network.parse.enums.Language
import com.brinovio.projectcosmos.repository.network.parse.enums.PrivacyTypeEnum
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import com.parse.ParseGeoPoint
import com.parse.ParseObject
import com.parse.ParseUser
import java.io.Serializable

/**
 * The table name reuses the Parse class name constant, so the local table and the Parse class
 * share the name Content.
 */
@DatabaseTable(tableName = Content.KEY_PARSE_CLASS_NAME)
class Content : BaseParseModel, Parcelable, Serializable{

    companion object {

        /**
         * Parse class name, used for the ORMLite table name and passed to the ParseObject
         * constructor in toParseObject.
         */
        const val KEY_PARSE_CLASS_NAME = "Content"
        /**
         * Parse field keys shared by toParseObject and initWithParseObject, so changing one
         * changes which server field both directions use.
         */
        const val KEY_TITLE = "title"
        /**
         * The lower-cased title is never derived from title in this class; it is only copied as
         * given.
         */
        const val KEY_TITLE_LOWER_CASE = "titleLowerCase"
        const val KEY_SUBTITLE = "subtitle"
        const val KEY_DESCRIPTION = "description"
        const val KEY_EXCERPT = "excerpt"
        const val KEY_AUTHOR = "author"
        const val KEY_CONTENT_TYPE = "contentType"
        const val KEY_ADDRESS = "address"
        const val KEY_LOCATION = "location"
        const val KEY_CITY = "city"
        const val KEY_STATE = "state"
        const val KEY_COUNTRY = "country"
        const val KEY_STATUS = "status"
        const val KEY_CATEGORIES = "categories"
        const val KEY_KEYWORDS = "keywords"
        const val KEY_MEDIA = "media"
        const val KEY_HTML_CONTENT = "htmlContent"
        const val KEY_TAGS = "tags"
        const val KEY_MEDIA_ITEMS = "mediaItems"
        const val KEY_PRIVACY = "privacy"
        const val KEY_LANGUAGE = "language"
        const val KEY_HAS_IMAGE = "hasImage"
        const val KEY_HAS_AUDIO = "hasAudio"
        const val KEY_IS_POSTED_ANONYMOUSLY = "isPostedAnonymously"
        const val KEY_CONTENT_THUMBNAIL_URL = "contentThumbnailUrl"
        const val KEY_VIEW_COUNT = "viewCount"
        const val KEY_LIKE_COUNT = "likeCount"
        const val KEY_DISLIKE_COUNT = "dislikeCount"
        const val KEY_EXCERPT_GENERATED = "isExcerptGenerated"
        /**
         * ORMLite column name for the local generated id, not a Parse key.
         */
        const val FIELD_NAME_ID = "id"

        /**
         * Android rebuilds instances through CREATOR, which delegates to the Parcel constructor,
         * so decoding depends on the field order there.
         */
        @JvmField val CREATOR: Parcelable.Creator<Content> = object : Parcelable.Creator<Content> {
            override fun createFromParcel(parcel: Parcel): Content {
                return Content(parcel)
            }

            override fun newArray(size: Int): Array<Content?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Local primary key that ORMLite assigns on insert; it stays 0 until then and is neither
     * parcelled nor sent to Parse, unlike objectId.
     */
    @DatabaseField(generatedId = true, columnName = FIELD_NAME_ID) var id: Int = 0

    @DatabaseField(columnName = "description")
    var description: String = ""

    @DatabaseField(columnName = "subtitle")
    var subtitle: String = ""

    @DatabaseField(columnName = "title")
    var title: String = ""

    /**
     * Holds the objectId of a privacy-type object, which toParseObject turns into a pointer;
     * statusId, contentTypeId and languageId follow the same pattern.
     */
    @DatabaseField(columnName = "privacy")
    var privacyId: String = ""

    @DatabaseField(columnName = "status")
    var statusId: String = ""

    @DatabaseField(columnName = "country")
    var contentTypeId: String = ""

    /**
     * Local database copy of the category list in ArrayList.toString form, such as "[a, b]". Set
     * it through setSelectedCategories so that getSelectedCategoriesArray can parse it.
     */
    @DatabaseField(columnName = "categories")
    var selectedCategories: String = ""

    /**
     * Tags in the same bracketed string form, written by setAddedTags and read by
     * getAddedTagsArray.
     */
    @DatabaseField(columnName = "tags")
    var addedTags: String = ""

    /**
     * Not stored locally. The Parcel constructor and initWithParseObject append into this list, so
     * it must be non-null when they run; categories, tags and mediaItems have the same rule.
     */
    var keywords: ArrayList<String>? = arrayListOf()

    var tags: ArrayList<String>? = arrayListOf()



    var excerpt: String = ""

    var categories: ArrayList<String>? = arrayListOf()

    var location: ParseGeoPoint? = null

    var city: String = ""

    var state: String = ""

    var country: String = ""

    var address: String = ""

    var hasImage: Boolean = false

    var hasAudio: Boolean = false

    /**
     * hasVideo travels only through parcels: toParseObject never writes it and initWithParseObject
     * never reads it.
     */
    var hasVideo: Boolean = false

    var htmlContent: String = ""

    var contentThumbnailUrl = ""

    var languageId: String = ""

    /**
     * Stored locally, and toParseObject always sends it to Parse, even when it is false.
     */
    @DatabaseField(columnName = "isPostedAnonymously")
    var postedAnonymously: Boolean = false

    var mediaItems: ArrayList<Media>? = arrayListOf()

    /**
     * The counts are nullable, but writeToParcel unwraps them with !!, so a null count makes
     * parcelling throw.
     */
    var viewCount: Int? = 0

    var likeCount: Int? = 0

    var dislikeCount: Int? = 0

    var excerptGenerated: Boolean = false

    /**
     * Nullable, unlike title. toParseObject sends it whenever it is non-null, including as an
     * empty string.
     */
    var titleLowerCase: String? = ""

    var author: UserProfile? = null

    var media: Media? = null

    /**
     * Starts with an empty UserProfile as author, so toParseObject on an instance built this way
     * puts an author pointer.
     */
    constructor() {
        this.author = UserProfile()
    }

    /**
     * Field initializers run before this body, so the list fields already exist and are empty when
     * initWithParseObject appends to them.
     */
    constructor(parseObject: ParseObject) {
        initWithParseObject(parseObject)
    }

    /**
     * Reads in exactly the order writeToParcel writes. A field added to one must be added at the
     * same position in the other, or every later value is decoded into the wrong field.
     */
    constructor(parcel: Parcel) {
        this.objectId = parcel.readString()
        this.description = parcel.readString() ?: ""
        this.excerpt = parcel.readString() ?: ""
        this.subtitle = parcel.readString() ?: ""
        this.title = parcel.readString() ?: ""
        // readList fills the list created by the field initializer instead of assigning a new one.
        parcel.readList(keywords as List<String>, null)
        parcel.readList(tags as List<String>, null)
        this.media = parcel.readParcelable(Media::class.java.classLoader)
        this.author = parcel.readParcelable(EndUserProfile::class.java.classLoader)
        this.privacyId = parcel.readString() ?: ""
        this.statusId = parcel.readString() ?: ""
        this.location = parcel.readParcelable(ParseGeoPoint::class.java.classLoader)
        this.contentTypeId = parcel.readString() ?: ""
        parcel.readList(categories as List<String>, null)
        this.city = parcel.readString() ?: ""
        this.state = parcel.readString() ?: ""
        this.country = parcel.readString() ?: ""
        this.address = parcel.readString() ?: ""
        this.hasImage = parcel.readByte().toInt() != 0
        this.hasAudio = parcel.readByte().toInt() != 0
        this.hasVideo = parcel.readByte().toInt() != 0
        this.htmlContent = parcel.readString() ?: ""
        this.contentThumbnailUrl = parcel.readString() ?: ""
        this.languageId = parcel.readString() ?: ""
        this.postedAnonymously = parcel.readByte().toInt() != 0
        parcel.readList(mediaItems as List<Media>, Media::class.java.classLoader)
        // readInt always returns a number, so the counts come back non-null even though the fields
        // allow null.
        this.viewCount = parcel.readInt()
        this.likeCount = parcel.readInt()
        this.dislikeCount = parcel.readInt()
        this.excerptGenerated = parcel.readByte().toInt() != 0
        this.selectedCategories = parcel.readString() ?: ""
        this.addedTags = parcel.readString() ?: ""
        // Unlike the other strings, which fall back to empty, titleLowerCase keeps a null that
        // writeToParcel wrote.
        this.titleLowerCase = parcel.readString()
    }

    // Parses the bracketed list string stored by setSelectedCategories(ArrayList)
    fun getSelectedCategoriesArray():ArrayList<String>{
        val categories : ArrayList<String> = arrayListOf()
        try{
            // Drops the first and last characters, then splits on comma-space: "[a, b]" becomes
            // "a, b" and then [a, b]. "[]" yields one empty piece, which dropLastWhile removes,
            // giving an empty list. An empty selectedCategories makes substring throw, and the
            // catch turns that into an empty result. An entry that itself contains ", " comes back
            // as several entries.
            val temp = selectedCategories.substring(0,selectedCategories.length - 1)
            val temp2 = temp.substring(1)
            categories.addAll(temp2.split(", ").dropLastWhile { it.isEmpty() })
        }
        catch(ex:Exception){
            ex.printStackTrace()
        }
        return categories
    }

    // Parses the bracketed list string stored by setAddedTags(ArrayList)
    fun getAddedTagsArray():ArrayList<String>{
        val tags : ArrayList<String> = arrayListOf()
        try{
            // Same parsing as for categories: "[x, y]" gives [x, y]. An empty addedTags throws
            // inside the try and yields an empty list.
            val temp = addedTags.substring(0,addedTags.length - 1)
            val temp2 = temp.substring(1)
            tags.addAll(temp2.split(", ").dropLastWhile { it.isEmpty() })
        }
        catch(ex:Exception){
            ex.printStackTrace()
        }
        return tags
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each list field is cast to a non-null List and each count is unwrapped with !!, so any of
     * them being null makes this throw.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(objectId)
        parcel.writeString(description)
        parcel.writeString(excerpt)
        parcel.writeString(subtitle)
        parcel.writeString(title)
        parcel.writeList(keywords as List<String>)
        parcel.writeList(tags as List<String>)
        // writeParcelable accepts a null media, author or location, and the matching
        // readParcelable in the Parcel constructor then returns null.
        parcel.writeParcelable(media , 0)
        parcel.writeParcelable(author , 0)
        parcel.writeString(privacyId)
        parcel.writeString(statusId)
        parcel.writeParcelable(location, 0)
        parcel.writeString(contentTypeId)
        parcel.writeList(categories as List<String>)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(country)
        parcel.writeString(address)
        parcel.writeByte((if (hasImage) 1 else 0).toByte())
        parcel.writeByte((if (hasAudio) 1 else 0).toByte())
        parcel.writeByte((if (hasVideo) 1 else 0).toByte())
        parcel.writeString(htmlContent)
        parcel.writeString(contentThumbnailUrl)
        parcel.writeString(languageId)
        parcel.writeByte((if (postedAnonymously) 1 else 0).toByte())
        parcel.writeList(mediaItems as List<Media>)
        parcel.writeInt(viewCount!!)
        parcel.writeInt(likeCount!!)
        parcel.writeInt(dislikeCount!!)
        parcel.writeByte((if (excerptGenerated) 1 else 0).toByte())
        parcel.writeString(selectedCategories)
        parcel.writeString(addedTags)
        parcel.writeString(titleLowerCase)
    }

    /**
     * Builds a new ParseObject rather than updating an existing one. Empty strings and null lists
     * are not put, so those keys are absent from the result rather than set to empty.
     */
    override fun toParseObject(): ParseObject {
        val parseObject = ParseObject(KEY_PARSE_CLASS_NAME)
        // With objectId set, the object refers to the existing server row; without it, Parse
        // treats the object as new.
        if(objectId != null){
            parseObject.objectId = objectId
        }
        if(description.isNotEmpty()){
            parseObject.put(KEY_DESCRIPTION, description)
        }
        if(excerpt.isNotEmpty()){
            parseObject.put(KEY_EXCERPT , excerpt)
        }
        if(subtitle.isNotEmpty()){
            parseObject.put(KEY_SUBTITLE, subtitle)
        }
        if(title.isNotEmpty()){
            parseObject.put(KEY_TITLE, title)
        }
        if(keywords != null){
            parseObject.put(KEY_KEYWORDS , keywords ?: arrayListOf<String>())
        }
        if(tags != null){
            parseObject.put(KEY_TAGS , tags ?: arrayListOf<String>())
        }
        if(media != null){
            // Linked objects become pointers built from objectId alone through createWithoutData,
            // so only the ids of media and author are sent, not their other fields.
            parseObject.put(KEY_MEDIA, ParseObject.createWithoutData("Media", media!!.objectId))
        }
        if(author != null){
            // The author pointer targets Parse's _User class.
            parseObject.put(KEY_AUTHOR, ParseObject.createWithoutData("_User", author!!.objectId))
        }
        if(privacyId.isNotEmpty()){
            parseObject.put(KEY_PRIVACY, ParseObject.createWithoutData(PrivacyTypeEnum.KEY_CLASS_NAME, privacyId))
        }
        if(statusId.isNotEmpty()){
            parseObject.put(KEY_STATUS, ParseObject.createWithoutData(ContentStatusTypeEnum.KEY_CLASS_NAME, statusId))
        }
        if(location != null){
            parseObject.put(KEY_LOCATION, location!!)
        }
        if(contentTypeId.isNotEmpty()){
            parseObject.put(KEY_CONTENT_TYPE, ParseObject.createWithoutData(ContentTypeEnum.KEY_CLASS_NAME, contentTypeId))
        }
        if(categories != null){
            parseObject.put(KEY_CATEGORIES , categories ?: arrayListOf<String>())
        }
        if(city.isNotEmpty()){
            parseObject.put(KEY_CITY, city)
        }
        if(state.isNotEmpty()){
            parseObject.put(KEY_STATE, state)
        }
        if(country.isNotEmpty()){
            parseObject.put(KEY_COUNTRY, country)
        }
        if(address.isNotEmpty()){
            parseObject.put(KEY_ADDRESS, address)
        }
        // Booleans are put unconditionally, so a false value is written, unlike an empty string,
        // which is skipped.
        parseObject.put(KEY_HAS_IMAGE, hasImage)
        parseObject.put(KEY_HAS_AUDIO, hasAudio)
        if(htmlContent.isNotEmpty()){
            parseObject.put(KEY_HTML_CONTENT, htmlContent)
        }
        if(contentThumbnailUrl.isNotEmpty()){
            parseObject.put(KEY_CONTENT_THUMBNAIL_URL, contentThumbnailUrl)
        }
        if(languageId.isNotEmpty()){
            parseObject.put(KEY_LANGUAGE, ParseObject.createWithoutData(Language.KEY_CLASS_NAME , languageId))
        }
        parseObject.put(KEY_IS_POSTED_ANONYMOUSLY, postedAnonymously)
        if(mediaItems != null){
            parseObject.put(KEY_MEDIA_ITEMS, mediaItems ?: arrayListOf<Media>())
        }
        // Compares the nullable Int with 0. A count of 0 is omitted, while a null count passes the
        // check and is written as 0 through the elvis.
        if(viewCount !=  0){
            parseObject.put(KEY_VIEW_COUNT, viewCount?: 0)
        }

        if(likeCount !=  0){
            parseObject.put(KEY_LIKE_COUNT, likeCount?: 0)
        }
        if(dislikeCount !=  0){
            parseObject.put(KEY_DISLIKE_COUNT, dislikeCount?: 0)
        }
        parseObject.put(KEY_EXCERPT_GENERATED, excerptGenerated)
        if(titleLowerCase != null){
            parseObject.put(KEY_TITLE_LOWER_CASE, titleLowerCase!!)
        }

        return parseObject
    }

    /**
     * Copies each key only when it is present and non-null, so absent keys leave the current field
     * values untouched. The casts assume server types: author must be a ParseUser, linked objects
     * must be ParseObjects and counts must be Int, or a ClassCastException is thrown.
     */
    override fun initWithParseObject(parseObject: ParseObject) {
        super.initWithParseObject(parseObject)

        if(parseObject.has(KEY_AUTHOR) && parseObject[KEY_AUTHOR] != null) {
            val user =  parseObject[KEY_AUTHOR] as ParseUser
            this.author = UserProfile(user)
        }

        if(parseObject.has(KEY_TITLE) && parseObject[KEY_TITLE] != null) {
            this.title =  parseObject[KEY_TITLE] as String
        }

        if(parseObject.has(KEY_SUBTITLE) && parseObject[KEY_SUBTITLE] != null) {
            this.subtitle =  parseObject[KEY_SUBTITLE] as String
        }

        if(parseObject.has(KEY_EXCERPT) && parseObject[KEY_EXCERPT] != null) {
            this.excerpt =  parseObject[KEY_EXCERPT] as String
        }

        if(parseObject.has(KEY_DESCRIPTION) && parseObject[KEY_DESCRIPTION] != null) {
            this.description =  parseObject[KEY_DESCRIPTION] as String
        }

        if(parseObject.has(KEY_STATUS) && parseObject[KEY_STATUS] != null) {
            val status =  parseObject[KEY_STATUS] as ParseObject
            // Only the pointer's objectId is kept, which is enough for toParseObject to rebuild
            // the pointer.
            this.statusId = status.objectId
        }

        if(parseObject.has(KEY_PRIVACY) && parseObject[KEY_PRIVACY] != null) {
            val privacy =  parseObject[KEY_PRIVACY] as ParseObject
            this.privacyId = privacy.objectId
        }

        if(parseObject.has(KEY_MEDIA) && parseObject[KEY_MEDIA] != null) {
            this.media = Media(parseObject[KEY_MEDIA] as ParseObject)
        }

        if(parseObject.has(KEY_CATEGORIES) && parseObject[KEY_CATEGORIES] != null) {
            // Appends to the existing list instead of replacing it, so calling this twice on one
            // instance duplicates categories, keywords, tags and media items.
            for(category in (parseObject.getList<Any>(KEY_CATEGORIES) ?: listOf())) {
                this.categories!!.add(category as String)
            }
        }

        if(parseObject.has(KEY_KEYWORDS) && parseObject[KEY_KEYWORDS] != null) {
            for(keyword in (parseObject.getList<Any>(KEY_KEYWORDS) ?: listOf())) {
                this.keywords!!.add(keyword as String)
            }
        }

        if(parseObject.has(KEY_TAGS) && parseObject[KEY_TAGS] != null) {
            for(tag in (parseObject.getList<Any>(KEY_TAGS) ?: listOf())) {
                this.tags!!.add(tag as String)
            }
        }

        if(parseObject.has(KEY_LOCATION) && parseObject[KEY_LOCATION] != null) {
            this.location =  parseObject[KEY_LOCATION] as ParseGeoPoint
        }

        if(parseObject.has(KEY_CONTENT_TYPE) && parseObject[KEY_CONTENT_TYPE] != null) {
            val contentType =  parseObject[KEY_CONTENT_TYPE] as ParseObject
            this.contentTypeId = contentType.objectId
        }

        if(parseObject.has(KEY_CITY) && parseObject[KEY_CITY] != null) {
            this.city =  parseObject[KEY_CITY] as String
        }

        if(parseObject.has(KEY_STATE) && parseObject[KEY_STATE] != null) {
            this.state =  parseObject[KEY_STATE] as String
        }

        if(parseObject.has(KEY_COUNTRY) && parseObject[KEY_COUNTRY] != null) {
            this.country =  parseObject[KEY_COUNTRY] as String
        }

        if(parseObject.has(KEY_ADDRESS) && parseObject[KEY_ADDRESS] != null) {
            this.address =  parseObject[KEY_ADDRESS] as String
        }

        if(parseObject.has(KEY_HAS_IMAGE) && parseObject[KEY_HAS_IMAGE] != null) {
            this.hasImage =  parseObject[KEY_HAS_IMAGE] as Boolean
        }

        if(parseObject.has(KEY_HAS_AUDIO) && parseObject[KEY_HAS_AUDIO] != null) {
            this.hasAudio =  parseObject[KEY_HAS_AUDIO] as Boolean
        }

        if(parseObject.has(KEY_HTML_CONTENT) && parseObject[KEY_HTML_CONTENT] != null) {
            this.htmlContent =  parseObject[KEY_HTML_CONTENT] as String
        }

        if(parseObject.has(KEY_CONTENT_THUMBNAIL_URL) && parseObject[KEY_CONTENT_THUMBNAIL_URL] != null) {
            this.contentThumbnailUrl =  parseObject[KEY_CONTENT_THUMBNAIL_URL] as String
        }

        if(parseObject.has(KEY_LANGUAGE) && parseObject[KEY_LANGUAGE] != null) {
            val language =  parseObject[KEY_LANGUAGE] as ParseObject
            this.languageId = language.objectId
        }

        if(parseObject.has(KEY_IS_POSTED_ANONYMOUSLY) && parseObject[KEY_IS_POSTED_ANONYMOUSLY] != null) {
            this.postedAnonymously =  parseObject[KEY_IS_POSTED_ANONYMOUSLY] as Boolean
        }

        if(parseObject.has(KEY_MEDIA_ITEMS) && parseObject[KEY_MEDIA_ITEMS] != null) {
            for(mediaItem in (parseObject.getList<Any>(KEY_MEDIA_ITEMS) ?: listOf())) {
                // Each item is wrapped in a Media model built from its ParseObject.
                this.mediaItems!!.add(Media(mediaItem as ParseObject))
            }
        }

        if(parseObject.has(KEY_VIEW_COUNT) && parseObject[KEY_VIEW_COUNT] != null) {
            this.viewCount =  parseObject[KEY_VIEW_COUNT] as Int
        }

        if(parseObject.has(KEY_LIKE_COUNT) && parseObject[KEY_LIKE_COUNT] != null) {
            this.likeCount =  parseObject[KEY_LIKE_COUNT] as Int
        }

        if(parseObject.has(KEY_DISLIKE_COUNT) && parseObject[KEY_DISLIKE_COUNT] != null) {
            this.dislikeCount =  parseObject[KEY_DISLIKE_COUNT] as Int
        }

        if(parseObject.has(KEY_EXCERPT_GENERATED) && parseObject[KEY_EXCERPT_GENERATED] != null) {
            this.excerptGenerated =  parseObject[KEY_EXCERPT_GENERATED] as Boolean
        }

        if(parseObject.has(KEY_TITLE_LOWER_CASE) && parseObject[KEY_TITLE_LOWER_CASE] != null) {
            this.titleLowerCase =  parseObject[KEY_TITLE_LOWER_CASE] as String
        }
    }

    /**
     * Stores the list as ArrayList.toString, so [a, b] becomes "[a, b]", the format
     * getSelectedCategoriesArray parses. This method sits beside the property's own String setter.
     */
    fun setSelectedCategories(selectedCategories:ArrayList<String>){
        try{
            this.selectedCategories = selectedCategories.toString()
        }catch(ex:Exception){
            ex.printStackTrace()
        }
    }

    /**
     * Stores tags in the same bracketed form, which getAddedTagsArray reads back.
     */
    fun setAddedTags(addedTags:ArrayList<String>){
        try{
            this.addedTags = addedTags.toString()
        }catch(ex:Exception){
            ex.printStackTrace()
        }
    }
}
