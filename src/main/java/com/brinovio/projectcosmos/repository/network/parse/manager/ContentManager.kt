/*
 * Reads and writes Parse "Content" rows, plus the related "UserReaction", Bookmark and "Media"
 * rows, and reports results through small listener interfaces. Most methods build a ParseQuery and
 * start it with findInBackground. Each returned ParseObject is wrapped in a Content or UserProfile
 * model, and the list goes to the listener's onSuccess; a server error goes to onFailure. The
 * three feed queries also replace the shared allContentList with their latest page, and
 * generateDummyContent appends fixed sample items to that same list. Exceptions thrown while a
 * query or save is being set up are only logged, so in that case no listener method is called.
 */
package com.brinovio.projectcosmos.repository.network.parse.manager

import android.content.Context

import com.brinovio.projectcosmos.manager.base.BaseManager
import com.brinovio.projectcosmos.repository.network.parse.enums.ContentStatusTypeEnum
import com.brinovio.projectcosmos.repository.network.parse.enums.MediaTypeEnum
import com.brinovio.projectcosmos.repository.network.parse.enums.PrivacyTypeEnum
import com.brinovio.projectcosmos.repository.network.parse.model.Bookmark
import com.brinovio.projectcosmos.repository.network.parse.model.Content
import com.brinovio.projectcosmos.repository.network.parse.model.Media
import com.brinovio.projectcosmos.repository.network.parse.model.UserProfile
import com.brinovio.projectcosmos.repository.network.parse.model.UserReaction
import com.brinovio.projectcosmos.repository.network.retrofit.facebook.model.Datum
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.ParseUser

import java.util.Date

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

import timber.log.Timber

/**
 * Result lists live on the instance, so callers that share one ContentManager also share what
 * allContentList holds.
 */
class ContentManager(context: Context) : BaseManager(context)
{

    //Lists
    val allContentList                          = ArrayList<Content>()
    val fbENContentList                         = ArrayList<Datum>()
    val fbURContentList                          = ArrayList<Datum>()
    val fbENTopViewedContentList                = ArrayList<Datum>()
    val fbURTopViewedContentList                = ArrayList<Datum>()
    val fbENTopLikedContentList                 = ArrayList<Datum>()
    val fbURTopLikedContentList                 = ArrayList<Datum>()

    //Listeners
    interface ContentAddListener
    {
        // Called with the objectId read from the saved object inside the save callback.
        fun onSuccess(objectId: String)

        fun onFailure(message: String)
    }

    interface ContentUpdateListener
    {
        // Called on the main thread after the viewCount write has completed.
        fun onSuccess()

        // Receives the exception message, or a fixed fallback text when the exception carries
        // none.
        fun onFailure(message: String)
    }

    interface ContentFetchListener
    {
        // Receives a list built for this call; the feed fetches also copy the same items into
        // allContentList.
        fun onSuccess(contents: ArrayList<Content>)

        fun onFailure(message: String)
    }

    interface ContributorFetchListener
    {
        // Receives each author once, deduplicated by objectId.
        fun onSuccess(contributors: ArrayList<UserProfile>)

        fun onFailure(message: String)
    }

    /**
     * Converts the model with toParseObject and saves it in the background. The outcome reaches
     * the listener only through the save callback; an exception thrown before the save starts is
     * only logged.
     */
    fun addNewContent(content: Content, listener: ContentAddListener)
    {
        try
        {
            val parseContent    = ParseObject.create("Content")
            val newContent      = content.toParseObject()
            newContent.objectId = parseContent.objectId

            // objectId is read inside the callback, after the save has completed, rather than
            // before it starts.
            newContent.saveInBackground { e ->

                if(e == null)
                {
                    listener.onSuccess(newContent.objectId)
                }
                else
                {
                    listener.onFailure(e.localizedMessage!!)
                }
            }
        }
        catch (e: Exception)
        {
            Timber.e("Error occurred while addNewContent(...), Error = " + e.toString())
        }
    }

    /**
     * Runs a blocking find and save on a background thread through doAsync and returns with
     * uiThread, so both listener methods run on the main thread. Only viewCount is written; the
     * other fields of the passed content are ignored.
     */
    fun updateContent(content: Content, listener: ContentUpdateListener)
    {
        doAsync {

            try
            {
                val query = ParseQuery.getQuery<ParseObject>("Content")
                query.whereEqualTo("objectId", content.objectId)
                query.include("author")
                query.include("media")

                // find() blocks, which is acceptable here only because this runs inside doAsync.
                val co = query.find()

                // If no row has that objectId, co[0] throws IndexOutOfBoundsException, which the
                // catch below turns into onFailure.
                val c               = co[0]
                // A null viewCount is stored as 0; viewCount 42 is stored as 42.
                c.put("viewCount", content.viewCount ?: 0)

                // save() is synchronous, so onSuccess is reached only after the server accepted
                // the write.
                c.save()

                uiThread {
                    listener.onSuccess()
                }
            }
            catch (e: Exception)
            {
                Timber.e("Error occurred while updateContent(...), Error = " + e.toString())

                uiThread {
                    if(e.message != null)
                        listener.onFailure(e.message!!)
                    else
                        listener.onFailure("Error occurred while updating content!")
                }
            }
        }
    }

    /**
     * Fetches Content matching one privacy and one status, newest first, with author and media
     * included so Content(it) can read them. No limit or skip is set, so the server's default
     * result limit caps the list.
     */
    fun fetchAllContent(privacyId: String, statusId: String, listener: ContentFetchListener)
    {
        try
        {
            // Cleared before the request starts, so allContentList stays empty while the request
            // is in flight and after a failure.
            allContentList.clear()

            val query = ParseQuery.getQuery<ParseObject>("Content")
            query.include("author")
            query.include("media")
            query.orderByDescending("createdAt")

            // privacy and status are pointer columns, so the ids are wrapped as pointer stubs of
            // the enum classes rather than compared as plain strings.
            query.whereEqualTo("privacy", ParseObject.createWithoutData(PrivacyTypeEnum.KEY_CLASS_NAME, privacyId))
            query.whereEqualTo("status", ParseObject.createWithoutData(ContentStatusTypeEnum.KEY_CLASS_NAME, statusId))

            // findInBackground returns at once; the lambda runs later, and objects is used only
            // when e is null.
            query.findInBackground { objects, e ->

                if (e == null)
                {
                    Timber.d("Found Objects: " + objects.size)

                    val contents = ArrayList<Content>()

                    objects.forEach {

                        val o = Content(it)

                        contents.add(o)
                        Timber.d("C: " + o.toString())
                    }

                    // Cleared again on arrival because another fetch may have filled the list in
                    // the meantime; the last callback to arrive decides its contents.
                    allContentList.clear()
                    allContentList.addAll(contents)

                    // The listener gets the local list, a separate ArrayList from allContentList,
                    // so later clears of the shared list do not empty it.
                    listener.onSuccess(contents)
                }
                else
                {
                    listener.onFailure(e.message!!)
                    Timber.e("Error occurred while findInBackground(), error = " + e.message)
                }
            }
        }
        catch (e: Exception)
        {
            Timber.e("Error occurred while fetchAllContent(...), Error = " + e.toString())
        }
    }

    /**
     * Same query as fetchAllContent plus paging. limit caps the page size and skip drops rows from
     * the newest end, so limit 10 and skip 20 return the 21st to 30th newest matches. Each page
     * replaces allContentList instead of being appended.
     */
    fun fetchContent(privacyId: String, statusId: String, limit: Int, skip: Int, listener: ContentFetchListener)
    {
        try
        {
            allContentList.clear()

            val query = ParseQuery.getQuery<ParseObject>("Content")
            query.include("author")
            query.include("media")
            query.orderByDescending("createdAt")

            query.whereEqualTo("privacy", ParseObject.createWithoutData(PrivacyTypeEnum.KEY_CLASS_NAME, privacyId))
            query.whereEqualTo("status", ParseObject.createWithoutData(ContentStatusTypeEnum.KEY_CLASS_NAME, statusId))

            query.limit  = limit
            query.skip   = skip

            query.findInBackground { objects, e ->

                if (e == null)
                {
                    Timber.d("Found Objects: " + objects.size)

                    val contents = ArrayList<Content>()

                    objects.forEach {

                        val o = Content(it)

                        contents.add(o)
                        Timber.d("C: " + o.toString())
                    }

                    allContentList.clear()
                    allContentList.addAll(contents)

                    listener.onSuccess(contents)
                }
                else
                {
                    listener.onFailure(e.message!!)
                    Timber.e("Error occurred while findInBackground(), error = " + e.message)
                }
            }
        }
        catch (e: Exception)
        {
            Timber.e("Error occurred while fetchAllContent(...), Error = " + e.toString())
        }
    }

    /**
     * Adds optional filters to the paged query. Each non-null, non-empty preference list adds a
     * whereContainedIn on its column, and all added filters must hold together. Tags ["art"] with
     * every other list null filters on tags alone; all five lists null or empty give the same
     * query as the plain paged fetchContent.
     */
    fun fetchContent(privacyId: String, statusId: String,
                     tagPreferences: ArrayList<String>?,
                     catPreferenceIds: ArrayList<String>?,
                     cityPreferenceIds: ArrayList<String>?,
                     statePreferenceIds: ArrayList<String>?,
                     countryPreferenceIds: ArrayList<String>?, limit: Int, skip: Int, listener: ContentFetchListener)
    {
        try
        {
            allContentList.clear()

            val query = ParseQuery.getQuery<ParseObject>("Content")
            query.include("author")
            query.include("media")
            query.orderByDescending("createdAt")

            if(tagPreferences != null && !tagPreferences.isEmpty())
            {
                query.whereContainedIn("tags", tagPreferences)
            }

            if(catPreferenceIds != null && !catPreferenceIds.isEmpty()) {
                query.whereContainedIn("categories", catPreferenceIds)
            }

            if(cityPreferenceIds != null && !cityPreferenceIds.isEmpty()) {
                query.whereContainedIn("city", cityPreferenceIds)
            }

            if(statePreferenceIds != null && !statePreferenceIds.isEmpty()) {
                query.whereContainedIn("state", statePreferenceIds)
            }

            if(countryPreferenceIds != null && !countryPreferenceIds.isEmpty()) {
                query.whereContainedIn("country", countryPreferenceIds)
            }

            // Privacy and status are always applied on top of the optional filters; the order of
            // the where calls does not change the result.
            query.whereEqualTo("privacy", ParseObject.createWithoutData(PrivacyTypeEnum.KEY_CLASS_NAME, privacyId))
            query.whereEqualTo("status", ParseObject.createWithoutData(ContentStatusTypeEnum.KEY_CLASS_NAME, statusId))

            query.limit  = limit
            query.skip   = skip

            query.findInBackground { objects, e ->

                if (e == null)
                {
                    Timber.d("Found Objects: " + objects.size)

                    val contents = ArrayList<Content>()

                    objects.forEach {

                        val o = Content(it)

                        contents.add(o)
                        Timber.d("C: " + o.toString())
                    }

                    allContentList.clear()
                    allContentList.addAll(contents)

                    listener.onSuccess(contents)
                }
                else
                {
                    listener.onFailure(e.message!!)
                    Timber.e("Error occurred while findInBackground(), error = " + e.message)
                }
            }
        }
        catch (e: Exception)
        {
            Timber.e("Error occurred while fetchAllContent(...), Error = " + e.toString())
        }
    }

    /**
     * Pages through the current user's UserReaction rows, newest reaction first, and returns the
     * Content each row points to. content.media is included so the nested media is readable.
     * allContentList is not touched.
     */
    fun fetchLikedContent(limit: Int, skip: Int, listener: ContentFetchListener)
    {
        try
        {
            val likedContentList = ArrayList<Content>()

            val query = ParseQuery.getQuery<ParseObject>("UserReaction")
            query.include("content")
            query.include("content.media")

            // Compared as a user pointer, so only reactions made by the signed-in account are
            // returned.
            query.whereEqualTo("user", ParseUser.getCurrentUser())
            query.orderByDescending("createdAt")

            query.limit  = limit
            query.skip   = skip

            query.findInBackground { objects, e ->

                if (e == null)
                {
                    Timber.d("Found Objects: " + objects.size)

                    objects.forEach {

                        val o = UserReaction(it)
                        // Reactions with a null content are skipped, so a page can hold fewer than
                        // limit items even when more reactions exist.
                        o.content?.let { likedContentList.add(it) }
                        Timber.d("C: " + o.toString())
                    }

                    listener.onSuccess(likedContentList)
                }
                else
                {
                    listener.onFailure(e.message!!)
                    Timber.e("Error occurred while findInBackground(), error = " + e.message)
                }
            }
        }
        catch (e: Exception)
        {
            Timber.e("Error occurred while fetchAllContent(...), Error = " + e.toString())
        }
    }

    /**
     * Returns the content of the current user's Bookmark rows, newest bookmark first, with that
     * content's media and author included. No limit or skip is set, so one call returns at most
     * the server's default number of rows.
     */
    fun fetchBookmarkedContent(listener: ContentFetchListener)
    {
        try
        {
            val bookmarkedContentList = ArrayList<Content>()

            val query = ParseQuery.getQuery<ParseObject>(Bookmark.KEY_PARSE_CLASS_NAME)
            query.include(Bookmark.KEY_CONTENT)
            query.include(Bookmark.KEY_CONTENT + ".media")
            query.include(Bookmark.KEY_CONTENT + ".author")

            query.whereEqualTo(Bookmark.KEY_USER, ParseUser.getCurrentUser())
            query.orderByDescending("createdAt")

            query.findInBackground { objects, e ->

                if (e == null)
                {
                    Timber.d("Found Objects: " + objects.size)

                    // Bookmark rows are read through UserReaction to reach their content
                    objects.forEach {

                        val o = UserReaction(it)
                        // Bookmarks with no content are dropped from the result.
                        o.content?.let { bookmarkedContentList.add(it) }
                        Timber.d("C: " + o.toString())
                    }

                    listener.onSuccess(bookmarkedContentList)
                }
                else
                {
                    listener.onFailure(e.message!!)
                    Timber.e("Error occurred while findInBackground(), error = " + e.message)
                }
            }
        }
        catch (e: Exception)
        {
            Timber.e("Error occurred while fetchAllContent(...), Error = " + e.toString())
        }
    }

    /**
     * Returns Content authored by the current user, newest first. There is no privacy or status
     * filter, so items of every status are included, and allContentList is left alone.
     */
    fun fetchMyContent(listener: ContentFetchListener)
    {
        try
        {
            val myContentList   = ArrayList<Content>()

            val query           = ParseQuery.getQuery<ParseObject>("Content")
            query.include("author")
            query.include("media")

            query.orderByDescending("createdAt")
            query.whereEqualTo("author", ParseUser.getCurrentUser())

            query.findInBackground { objects, e ->

                if (e == null)
                {
                    Timber.d("Found Objects: " + objects.size)

                    objects.forEach {

                        val o = Content(it)
                        myContentList.add(o)
                        Timber.d("C: " + o.toString())
                    }

                    listener.onSuccess(myContentList)
                }
                else
                {
                    listener.onFailure(e.message!!)
                    Timber.e("Error occurred while findInBackground(), error = " + e.message)
                }
            }
        }
        catch (e: Exception)
        {
            Timber.e("Error occurred while fetchMyContent(...), Error = " + e.toString())
        }
    }

    /**
     * Returns Content written by any of the given profiles by turning each objectId into a _User
     * pointer stub for whereContainedIn. A profile with a null objectId throws at the !! before
     * the query is sent; the catch only logs it, so the listener is not called.
     */
    fun fetchContributedContent(contributors: ArrayList<UserProfile>, listener: ContentFetchListener)
    {
        try
        {
            val authorList = ArrayList<String>()
            contributors.forEach {
                authorList.add(it.objectId!!)
            }

            // Neither author nor media is included and no order is set, so the Content objects
            // hold only unfetched pointers and arrive in server order.
            val query = ParseQuery.getQuery<ParseObject>("Content")

            query.whereContainedIn("author", authorList.map { ParseUser.createWithoutData("_User", it) })

            query.findInBackground{ objects, e ->

                if(e == null)
                {
                    Timber.d("Found Objects: " + objects.size)

                    val contributions = ArrayList<Content>()

                    objects.forEach {

                        val o = Content(it)
                        contributions.add(o)
                        Timber.d("C: " + o.toString())
                    }

                    listener.onSuccess(contributions)
                }
                else
                {
                    listener.onFailure(e.message!!)
                    Timber.e("Error occurred while fetchContributedContent(), error = " + e.message)
                }
            }
        }
        catch (e: Exception)
        {
            Timber.e("Error occurred while fetchContributedContent(...), Error = " + e.toString())
        }
    }

    /**
     * Finds approved Content by one author whose media type is among the selected kinds and whose
     * titleLowerCase starts with title. createdAt must fall in the half-open range from startDate
     * up to, but not including, endDate. skip comes before limit in this signature, the reverse of
     * fetchContent.
     */
    fun fetchSearchedContent(title: String, startDate: Date, endDate: Date, contributorId: String, isImage: Boolean, isVideo: Boolean, isAudio: Boolean, skip: Int, limit: Int, listener: ContentFetchListener)
    {
        try
        {
            // The author filter is always applied, so every search is limited to this single
            // contributor.
            val author = ParseUser.createWithoutData("_User", contributorId);

            val typeList = ArrayList<String>()

            // Each flag adds one media type id; with isImage and isAudio true the list holds the
            // image and audio ids.
            if(isImage)
            {
                typeList.add(MediaTypeEnum.Media_Type_Image.objectId)
            }

            if(isVideo)
            {
                typeList.add(MediaTypeEnum.Media_Type_Video.objectId)
            }

            if(isAudio)
            {
                typeList.add(MediaTypeEnum.Media_Type_Audio.objectId)
            }

            // Only approved content is searchable; the status id comes from the enum, not from the
            // caller.
            val status: ParseObject = ParseObject.createWithoutData(ContentStatusTypeEnum.KEY_CLASS_NAME, ContentStatusTypeEnum.Content_Status_Approved.objectId);

            // The inner query selects Media rows by type, and whereMatchesKeyInQuery keeps Content
            // whose media value equals the objectId of one of those rows.
            val innerQuery = ParseQuery.getQuery<ParseObject>("Media")
            innerQuery.whereContainedIn("type", typeList)

            val query = ParseQuery.getQuery<ParseObject>("Content")
            query.whereMatchesKeyInQuery("media", "objectId", innerQuery)

            query.include("author");
            query.include("media");

            // Prefix matching is case-sensitive against the lowercase title column, so title must
            // already be lowercase: "gal" matches "galaxy", but "Gal" does not.
            query.whereStartsWith("titleLowerCase", title);
            query.whereEqualTo("author", author);
            query.whereEqualTo("status", status);

            // A startDate at midnight of one day and an endDate at midnight of the next covers
            // exactly that day.
            query.whereGreaterThanOrEqualTo("createdAt", startDate);
            query.whereLessThan("createdAt", endDate);

            query.orderByDescending("createdAt")

            query.skip  = skip;
            query.limit = limit;

            query.findInBackground{ objects, e ->

                if(e == null)
                {
                    Timber.d("Found Objects: " + objects.size)

                    val contributions = ArrayList<Content>()

                    objects.forEach {

                        val c = Content(it)
                        contributions.add(c)
                        Timber.d("Contributor: " + c.toString())
                    }

                    listener.onSuccess(contributions)
                }
                else
                {
                    listener.onFailure(e.message!!)
                    Timber.e("Error occurred while fetchSearchedContent.findInBackground(), error = " + e.message)
                }
            }
        }
        catch (e: Exception)
        {
            Timber.e("Error occurred while fetchSearchedContent(...), Error = " + e.toString())
        }
    }

    /**
     * Reads Content rows with their author included and returns each distinct author once, in the
     * order first seen. No limit is set, so only authors of rows within the server's default
     * result page are found.
     */
    fun fetchContributors(listener: ContributorFetchListener)
    {
        try
        {
            val query = ParseQuery.getQuery<ParseObject>("Content")
            query.include("author")

            query.findInBackground{ objects, e ->

                if(e == null)
                {
                    Timber.d("Found Objects: " + objects.size)

                    val contributors = ArrayList<UserProfile>()

                    objects.forEach {

                        val c = UserProfile(it.getParseObject("author"))
                        // Deduplicates by objectId with a linear scan for each row; for rows by A,
                        // B, A the result is A, B.
                        if (contributors.none { p -> p.objectId == c.objectId })
                            contributors.add(c)
                        Timber.d("Contributor: " + c.toString())
                    }

                    listener.onSuccess(contributors)
                }
                else
                {
                    listener.onFailure(e.message!!)
                    Timber.e("Error occurred while fetchContributors.findInBackground(), error = " + e.message)
                }
            }
        }
        catch (e: Exception)
        {
            Timber.e("Error occurred while fetchContributors(...), Error = " + e.toString())
        }
    }

    /**
     * Appends three fixed sample items to allContentList without clearing it, so each call adds
     * three more; the next feed fetch clears them.
     */
    fun generateDummyContent()
    {
        try
        {
            allContentList.add(
                    getDummyContent("http://res.cloudinary.com/YOUR_CLOUD_NAME/video/upload/v1515135139/grb_2_xii0wd.mp4", "http://res.cloudinary.com/YOUR_CLOUD_NAME/video/upload/grb_2_xii0wd.png", MediaTypeEnum.Media_Type_Video.objectId,  "Science, Videos", "1K", "A Space Mystery", "Cloudinary Architects", "A galaxy is a gravitationally bound system of stars, stellar remnants, interstellar gas, dust, and dark matter. The word galaxy is derived from the Greek galaxias (γαλαξίας), literally \"milky\", a reference to the Milky Way.", "galaxy,genuine,space", "15K", "15K")
                    )

            allContentList.add(
                    getDummyContent("http://res.cloudinary.com/YOUR_CLOUD_NAME/image/upload/v1515136930/sample_image.png", "http://res.cloudinary.com/YOUR_CLOUD_NAME/image/upload/v1515136930/sample_image.png", MediaTypeEnum.Media_Type_Image.objectId,  "Politics, Pakistan", "2K", "Current Politics in Pakistan", "Cloudinary Architects", "FAISALABAD, March 9: The deputy opposition leader of the Punjab Assembly, Rana Sanaullah Khan, who had been picked up on Saturday night, was thrown on the service ... He said he was brutally beaten by the kidnappers, who included an army officer, apparently a major, whom he had seen before.", "kidnap,politics", "1K", "365")
            )

            allContentList.add(
                    getDummyContent("http://res.cloudinary.com/YOUR_CLOUD_NAME/video/upload/v1515136651/sample_audio.mp3", "http://res.cloudinary.com/YOUR_CLOUD_NAME/video/upload/sample_audio.png", MediaTypeEnum.Media_Type_Audio.objectId,  "News, Emergency", "100", "Emergent Situation Somewhere", "Cloudinary Architects", "WASHINGTON – There are thousands of Federal Emergency Management Agency (FEMA) personnel and partners providing life-saving and life-sustainment resources to Puerto Rico and the U.S. Virgin Islands, while aggressively working 24-hours, seven days a week, to restore power.", "FEMA, life-saving", "0.5K", "566")
            )

        }
        catch (e: Exception)
        {
            Timber.e("Error occurred while generateDummyContent(), Error = " + e.toString())

        }
    }

    /**
     * Builds an in-memory Content with a new Media. The comma-separated categories and keywords
     * strings are split and appended to the lists Content already holds.
     */
    private fun getDummyContent(
            link: String,
            thumbnailLink: String,
            typeId: String,
            categories: String,
            views: String,
            title: String,
            authorName: String,
            description: String,
            keywords: String,
            likesCount: String,
            followersCount: String): Content
    {
        val content = Content()

        try
        {
            content.media                   = Media()
            content.media!!.typeId          = typeId
            content.media!!.link            = link
            content.media!!.thumbnailLink   = thumbnailLink

            // split does not trim, so "Science, Videos" yields "Science" and " Videos" with a
            // leading space.
            val tempCats                    = categories.split(",")
            tempCats.forEach {

                content.categories!!.add(it)
            }

            content.title                   = title
            // Relies on Content() creating author, categories and keywords; if one is null the !!
            // throws, the catch logs it, and the partly filled content is still returned.
            content.author!!.firstName      = authorName
            content.description             = description

            val tempKeywords                = keywords.split(",")
            tempKeywords.forEach {

                content.keywords!!.add(it)
            }
        }
        catch (e: Exception)
        {
            Timber.e("Error occurred while getDummyContent(...), Error = " + e.toString())
        }

        return content
    }
}
