package com.brinovio.projectcosmos.repository.network.parse.core.`object`

import com.brinovio.projectcosmos.repository.network.parse.core.base.`object`.BaseAppInstance
import com.brinovio.projectcosmos.repository.network.parse.model.Category
import com.brinovio.projectcosmos.repository.network.parse.model.City
import com.brinovio.projectcosmos.repository.network.parse.model.Content
import com.brinovio.projectcosmos.repository.network.parse.model.Country
import com.brinovio.projectcosmos.repository.network.parse.model.EndUserProfile
import com.brinovio.projectcosmos.repository.network.parse.model.State
import com.brinovio.projectcosmos.repository.network.parse.model.UserPreference
import com.brinovio.projectcosmos.repository.network.parse.model.UserProfile
import com.brinovio.projectcosmos.repository.network.retrofit.youtube.model.videos.Video
import com.brinovio.projectcosmos.utils.LanguageUtil

import java.util.ArrayList

/**
 * AppInstance singleton to access data across multiple [android.app.Activity] and
 * [android.app.Service]
 */
object AppInstance : BaseAppInstance() {
    /**
     * EndUserProfile for currently logged in end user
     */
    var endUserProfile: EndUserProfile? = null
    /**
     * UserProfile for currently logged in client user
     */
    @JvmField var userProfile: UserProfile? = null
    fun getUserProfile() = userProfile

    /* list of categories */
    var categories: ArrayList<Category> = ArrayList()

    /* list of bookmark videos */
    var bookmarkVideolist: ArrayList<Content> = ArrayList()
    /* list of bookmark audios */
    var bookmarkAudiolist: ArrayList<Content> = ArrayList()
    /* list of bookmark images */
    var bookmarkImagelist: ArrayList<Content> = ArrayList()

    /* list of all content */
    var allContentList = ArrayList<Content>()
    /* list of all featured on the homeContentList */
    var storiesContentList = ArrayList<Content>()
    /* list of featured contents */
    var featuredContentList = ArrayList<Content>()
    /* list of my stories */
    var myStoriesContentList = ArrayList<Content>()
    /* list of my stories videos */
    var myStoriesVideosList: ArrayList<Content> = ArrayList()
    /* list of my stories audios */
    var myStoriesAudioList: ArrayList<Content> = ArrayList()
    /* list of my stories images */
    var myStoriesImageList: ArrayList<Content> = ArrayList()
    /* list of stories liked by current user */
    var likedStoriesContentList = ArrayList<Content>()

    /* list of all countries */
    var countries: ArrayList<Country> = ArrayList()
    /* list of states belong to any country */
    var states: ArrayList<State> = ArrayList()
    /* list of cities */
    var cities: ArrayList<City> = ArrayList()

    /* list of all preferences */
    var userPreferences: ArrayList<UserPreference> = ArrayList()

    /**
     * Cached result pages that grow as more pages are fetched with the matching token below.
     */
    var mostRecentYoutubeVideos : ArrayList<Video> = ArrayList()
    var mostLikedYoutubeVideos : ArrayList<Video> = ArrayList()
    var mostViewedYoutubeVideos : ArrayList<Video> = ArrayList()

    /**
     * An empty token means no next page is known yet; it is replaced after each fetch.
     */
    var nextPageTokenMostRecentYT : String = ""
    var nextPageTokenMostLikedYT : String = ""
    var nextPageTokenMostViewedYT : String = ""

    /* default language is english*/
    var selectedLanguage: String = LanguageUtil.LANG_EN

    /**
     * Held only in memory, so it resets to 0 when the process restarts.
     */
    var notificationCount: Int = 0

    /**
     * Only calls the empty base method, so none of the profiles, lists, tokens or counters are
     * reset; a logout that needs a clean state must clear them here.
     */
    public override fun clearData() {
        super.clearData()
    }
}
