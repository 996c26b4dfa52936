/*
 * Gives subclasses a ready set of twenty-two collaborators: twenty Parse network managers, a local
 * database manager and an event bus manager. The constructor passes its Context to a new
 * ParseInteractorModule, builds a Dagger component from that module and injects every @Inject
 * field on this object before the constructor returns. Subclasses can then use the fields
 * directly, but reading any of them before injection finishes throws lateinit's
 * uninitialized-property exception.
 */
package com.brinovio.projectcosmos.mvp.impl.base.parse

import android.content.Context

import com.brinovio.projectcosmos.di.component.interactor.parse.DaggerParseInteractorComponent
import com.brinovio.projectcosmos.di.module.interactor.parse.ParseInteractorModule
import com.brinovio.projectcosmos.manager.reactive.event.EventBusManager
import com.brinovio.projectcosmos.repository.local.database.manager.DatabaseManager
import com.brinovio.projectcosmos.repository.network.parse.manager.BookmarkManager
import com.brinovio.projectcosmos.repository.network.parse.manager.CategoryManager
import com.brinovio.projectcosmos.repository.network.parse.manager.CityManager
import com.brinovio.projectcosmos.repository.network.parse.manager.CommentManager
import com.brinovio.projectcosmos.repository.network.parse.manager.ContentManager
import com.brinovio.projectcosmos.repository.network.parse.manager.ContentReportManager
import com.brinovio.projectcosmos.repository.network.parse.manager.CountryManager
import com.brinovio.projectcosmos.repository.network.parse.manager.FollowManager
import com.brinovio.projectcosmos.repository.network.parse.manager.LikeManager
import com.brinovio.projectcosmos.repository.network.parse.manager.MediaManager
import com.brinovio.projectcosmos.repository.network.parse.manager.NotificationManager
import com.brinovio.projectcosmos.repository.network.parse.manager.ParseCloudManager
import com.brinovio.projectcosmos.repository.network.parse.manager.PrivacyManager
import com.brinovio.projectcosmos.repository.network.parse.manager.RatingManager
import com.brinovio.projectcosmos.repository.network.parse.manager.SharedContentManager
import com.brinovio.projectcosmos.repository.network.parse.manager.StateManager
import com.brinovio.projectcosmos.repository.network.parse.manager.UserActivityManager
import com.brinovio.projectcosmos.repository.network.parse.manager.UserManager
import com.brinovio.projectcosmos.repository.network.parse.manager.UserPreferenceManager
import com.brinovio.projectcosmos.repository.network.parse.manager.UserReactionManager

import javax.inject.Inject

/**
 * Base class for interactors, giving access to the Parse repositories and managers
 * injected by Dagger.
 */

open class BaseParseInteractor(val context: Context) {

    /**
     * Each field is lateinit because Dagger assigns it after the object exists, through field
     * injection; every type listed here needs a binding that DaggerParseInteractorComponent can
     * reach.
     */
    @Inject
    lateinit var bookmarkManager: BookmarkManager
    @Inject
    lateinit var categoryManager: CategoryManager
    @Inject
    lateinit var cityManager: CityManager
    @Inject
    lateinit var commentManager: CommentManager
    @Inject
    lateinit var contentManager: ContentManager
    @Inject
    lateinit var contentReportManager: ContentReportManager
    @Inject
    lateinit var countryManager: CountryManager
    /**
     * This field and eventBusManager come from local-database and reactive packages rather than
     * the Parse network package, yet the same component supplies them.
     */
    @Inject
    lateinit var databaseManager: DatabaseManager
    @Inject
    lateinit var eventBusManager: EventBusManager
    @Inject
    lateinit var followManager: FollowManager
    @Inject
    lateinit var likeManager: LikeManager
    @Inject
    lateinit var mediaManager: MediaManager
    @Inject
    lateinit var notificationManager: NotificationManager
    @Inject
    lateinit var parseCloudManager: ParseCloudManager
    @Inject
    lateinit var privacyManager: PrivacyManager
    @Inject
    lateinit var ratingManager: RatingManager
    @Inject
    lateinit var sharedContentManager: SharedContentManager
    @Inject
    lateinit var stateManager: StateManager
    @Inject
    lateinit var userActivityManager: UserActivityManager
    @Inject
    lateinit var userManager: UserManager
    @Inject
    lateinit var userPreferenceManager: UserPreferenceManager
    @Inject
    lateinit var userReactionManager: UserReactionManager

    /**
     * Injection runs inside the base constructor, before any subclass property initializers or
     * init blocks, so subclass initialization code can already read these fields.
     */
    init {
        // A fresh component and module are built for each interactor instance. For example, two
        // interactors created with different Contexts each get a module holding their own Context.
        DaggerParseInteractorComponent
          .builder()
          .parseInteractorModule(ParseInteractorModule(context))
          .build()
          .inject(this)
    }
}
