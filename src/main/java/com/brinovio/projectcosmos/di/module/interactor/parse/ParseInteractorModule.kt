/*
 * Dagger module that builds one instance of each Parse network manager, plus the database and
 * event-bus managers, all from the single Context passed to its constructor.
 * ParseInteractorComponent uses it. Because every provider is @Singleton, each manager is created
 * on first request and then reused for the life of that component instance. A second component
 * instance would create a second set of managers. The Context is also exposed as a binding, so
 * injected classes can ask for it directly.
 */
package com.brinovio.projectcosmos.di.module.interactor.parse

import android.content.Context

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

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ParseInteractorModule(private val context: Context) {

    /**
     * Binds the constructor's Context so injection targets can request Context; the same object is
     * passed to every manager below.
     */
    @Provides
    @Singleton
    fun provideContext(): Context = context

    /**
     * Each manager provider builds its manager directly with the shared context rather than taking
     * it as a parameter, so none of them depends on the Context binding.
     */
    @Provides
    @Singleton
    fun provideBookmarkManager(): BookmarkManager = BookmarkManager(context)

    @Provides
    @Singleton
    fun provideCategoryManager(): CategoryManager = CategoryManager(context)

    @Provides
    @Singleton
    fun provideCityManager(): CityManager = CityManager(context)

    @Provides
    @Singleton
    fun provideCommentManager(): CommentManager = CommentManager(context)

    @Provides
    @Singleton
    fun provideContentManager(): ContentManager = ContentManager(context)

    @Provides
    @Singleton
    fun provideContentReportManager(): ContentReportManager = ContentReportManager(context)

    @Provides
    @Singleton
    fun provideCountryManager(): CountryManager = CountryManager(context)

    @Provides
    @Singleton
    fun provideFollowManager(): FollowManager = FollowManager(context)

    @Provides
    @Singleton
    fun provideLikeManager(): LikeManager = LikeManager(context)

    @Provides
    @Singleton
    fun provideMediaManager(): MediaManager = MediaManager(context)

    @Provides
    @Singleton
    fun provideNotificationManager(): NotificationManager = NotificationManager(context)

    @Provides
    @Singleton
    fun provideParseCloudManager(): ParseCloudManager = ParseCloudManager(context)

    @Provides
    @Singleton
    fun providePrivacyManager(): PrivacyManager = PrivacyManager(context)

    @Provides
    @Singleton
    fun provideRatingManager(): RatingManager = RatingManager(context)

    @Provides
    @Singleton
    fun provideSharedContentManager(): SharedContentManager = SharedContentManager(context)

    @Provides
    @Singleton
    fun provideStateManager(): StateManager = StateManager(context)

    @Provides
    @Singleton
    fun provideUserActivityManager(): UserActivityManager = UserActivityManager(context)

    @Provides
    @Singleton
    fun provideUserManager(): UserManager = UserManager(context)

    @Provides
    @Singleton
    fun provideUserPreferenceManager(): UserPreferenceManager = UserPreferenceManager(context)

    @Provides
    @Singleton
    fun provideUserReactionManager(): UserReactionManager = UserReactionManager(context)

    /**
     * The local database manager has the same scope as the network managers: one instance per
     * component, shared by every class injected through it.
     */
    @Provides
    @Singleton
    fun provideDatabaseManager(): DatabaseManager = DatabaseManager(context)

    @Provides
    @Singleton
    fun provideEventBusManager(): EventBusManager = EventBusManager(context)
}
