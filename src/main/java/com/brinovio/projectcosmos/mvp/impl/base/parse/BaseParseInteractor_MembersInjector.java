/*
 * Fills the manager fields of an existing BaseParseInteractor: twenty network managers, a local
 * database manager and an event bus manager. The constructor and create() store one provider per
 * field. injectMembers asks each provider once and assigns the result straight into the instance's
 * field, in declaration order. The static inject methods set a single field from a value the
 * caller already holds, without going through a provider. No null checks are made here, so a
 * provider that returns null leaves that field null.
 */
package com.brinovio.projectcosmos.mvp.impl.base.parse;

import com.brinovio.projectcosmos.manager.reactive.event.EventBusManager;
import com.brinovio.projectcosmos.repository.local.database.manager.DatabaseManager;
import com.brinovio.projectcosmos.repository.network.parse.manager.BookmarkManager;
import com.brinovio.projectcosmos.repository.network.parse.manager.CategoryManager;
import com.brinovio.projectcosmos.repository.network.parse.manager.CityManager;
import com.brinovio.projectcosmos.repository.network.parse.manager.CommentManager;
import com.brinovio.projectcosmos.repository.network.parse.manager.ContentManager;
import com.brinovio.projectcosmos.repository.network.parse.manager.ContentReportManager;
import com.brinovio.projectcosmos.repository.network.parse.manager.CountryManager;
import com.brinovio.projectcosmos.repository.network.parse.manager.FollowManager;
import com.brinovio.projectcosmos.repository.network.parse.manager.LikeManager;
import com.brinovio.projectcosmos.repository.network.parse.manager.MediaManager;
import com.brinovio.projectcosmos.repository.network.parse.manager.NotificationManager;
import com.brinovio.projectcosmos.repository.network.parse.manager.ParseCloudManager;
import com.brinovio.projectcosmos.repository.network.parse.manager.PrivacyManager;
import com.brinovio.projectcosmos.repository.network.parse.manager.RatingManager;
import com.brinovio.projectcosmos.repository.network.parse.manager.SharedContentManager;
import com.brinovio.projectcosmos.repository.network.parse.manager.StateManager;
import com.brinovio.projectcosmos.repository.network.parse.manager.UserActivityManager;
import com.brinovio.projectcosmos.repository.network.parse.manager.UserManager;
import com.brinovio.projectcosmos.repository.network.parse.manager.UserPreferenceManager;
import com.brinovio.projectcosmos.repository.network.parse.manager.UserReactionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseParseInteractor_MembersInjector implements MembersInjector<BaseParseInteractor> {
  /**
   * There is one provider per manager field. Each is kept for the injector's life and is queried
   * only inside injectMembers.
   */
  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<CategoryManager> categoryManagerProvider;

  private final Provider<CityManager> cityManagerProvider;

  private final Provider<CommentManager> commentManagerProvider;

  private final Provider<ContentManager> contentManagerProvider;

  private final Provider<ContentReportManager> contentReportManagerProvider;

  private final Provider<CountryManager> countryManagerProvider;

  private final Provider<FollowManager> followManagerProvider;

  private final Provider<LikeManager> likeManagerProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<ParseCloudManager> parseCloudManagerProvider;

  private final Provider<PrivacyManager> privacyManagerProvider;

  private final Provider<RatingManager> ratingManagerProvider;

  private final Provider<SharedContentManager> sharedContentManagerProvider;

  private final Provider<StateManager> stateManagerProvider;

  private final Provider<UserActivityManager> userActivityManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  private final Provider<UserReactionManager> userReactionManagerProvider;

  /**
   * These last two providers come from outside the parse manager package: one supplies the local
   * database manager and the other the reactive event bus manager.
   */
  private final Provider<DatabaseManager> databaseManagerProvider;

  private final Provider<EventBusManager> eventBusManagerProvider;

  /**
   * Only stores the 22 providers and calls none of them, so building the injector creates no
   * manager. A null provider is only noticed later, when injectMembers calls get() on it.
   */
  public BaseParseInteractor_MembersInjector(Provider<BookmarkManager> bookmarkManagerProvider, Provider<CategoryManager> categoryManagerProvider, Provider<CityManager> cityManagerProvider, Provider<CommentManager> commentManagerProvider, Provider<ContentManager> contentManagerProvider, Provider<ContentReportManager> contentReportManagerProvider, Provider<CountryManager> countryManagerProvider, Provider<FollowManager> followManagerProvider, Provider<LikeManager> likeManagerProvider, Provider<MediaManager> mediaManagerProvider, Provider<NotificationManager> notificationManagerProvider, Provider<ParseCloudManager> parseCloudManagerProvider, Provider<PrivacyManager> privacyManagerProvider, Provider<RatingManager> ratingManagerProvider, Provider<SharedContentManager> sharedContentManagerProvider, Provider<StateManager> stateManagerProvider, Provider<UserActivityManager> userActivityManagerProvider, Provider<UserManager> userManagerProvider, Provider<UserPreferenceManager> userPreferenceManagerProvider, Provider<UserReactionManager> userReactionManagerProvider, Provider<DatabaseManager> databaseManagerProvider, Provider<EventBusManager> eventBusManagerProvider) {  
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.categoryManagerProvider = categoryManagerProvider;
    this.cityManagerProvider = cityManagerProvider;
    this.commentManagerProvider = commentManagerProvider;
    this.contentManagerProvider = contentManagerProvider;
    this.contentReportManagerProvider = contentReportManagerProvider;
    this.countryManagerProvider = countryManagerProvider;
    this.followManagerProvider = followManagerProvider;
    this.likeManagerProvider = likeManagerProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.parseCloudManagerProvider = parseCloudManagerProvider;
    this.privacyManagerProvider = privacyManagerProvider;
    this.ratingManagerProvider = ratingManagerProvider;
    this.sharedContentManagerProvider = sharedContentManagerProvider;
    this.stateManagerProvider = stateManagerProvider;
    this.userActivityManagerProvider = userActivityManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
    this.userReactionManagerProvider = userReactionManagerProvider;
    this.databaseManagerProvider = databaseManagerProvider;
    this.eventBusManagerProvider = eventBusManagerProvider;
  }

  /**
   * Returns the injector under its MembersInjector interface. Each parameter has a distinct
   * provider type, so passing arguments in the wrong order fails to compile.
   */
  public static MembersInjector<BaseParseInteractor> create(Provider<BookmarkManager> bookmarkManagerProvider, Provider<CategoryManager> categoryManagerProvider, Provider<CityManager> cityManagerProvider, Provider<CommentManager> commentManagerProvider, Provider<ContentManager> contentManagerProvider, Provider<ContentReportManager> contentReportManagerProvider, Provider<CountryManager> countryManagerProvider, Provider<FollowManager> followManagerProvider, Provider<LikeManager> likeManagerProvider, Provider<MediaManager> mediaManagerProvider, Provider<NotificationManager> notificationManagerProvider, Provider<ParseCloudManager> parseCloudManagerProvider, Provider<PrivacyManager> privacyManagerProvider, Provider<RatingManager> ratingManagerProvider, Provider<SharedContentManager> sharedContentManagerProvider, Provider<StateManager> stateManagerProvider, Provider<UserActivityManager> userActivityManagerProvider, Provider<UserManager> userManagerProvider, Provider<UserPreferenceManager> userPreferenceManagerProvider, Provider<UserReactionManager> userReactionManagerProvider, Provider<DatabaseManager> databaseManagerProvider, Provider<EventBusManager> eventBusManagerProvider) {  
    return new BaseParseInteractor_MembersInjector(bookmarkManagerProvider, categoryManagerProvider, cityManagerProvider, commentManagerProvider, contentManagerProvider, contentReportManagerProvider, countryManagerProvider, followManagerProvider, likeManagerProvider, mediaManagerProvider, notificationManagerProvider, parseCloudManagerProvider, privacyManagerProvider, ratingManagerProvider, sharedContentManagerProvider, stateManagerProvider, userActivityManagerProvider, userManagerProvider, userPreferenceManagerProvider, userReactionManagerProvider, databaseManagerProvider, eventBusManagerProvider);
  }

  /**
   * Assigns all 22 fields by calling each provider's get() once, from top to bottom. The instance
   * must already exist, because this method fills fields and does not construct anything. If a
   * provider throws, the fields assigned before it stay set and the rest keep whatever they held.
   * Calling this again asks every provider again and overwrites each field.
   */
  @Override public void injectMembers(BaseParseInteractor instance) {  
    // Values are written directly into the instance's fields, so those fields must be accessible
    // from this package and cannot be private.
    instance.bookmarkManager = bookmarkManagerProvider.get();
    instance.categoryManager = categoryManagerProvider.get();
    instance.cityManager = cityManagerProvider.get();
    instance.commentManager = commentManagerProvider.get();
    instance.contentManager = contentManagerProvider.get();
    instance.contentReportManager = contentReportManagerProvider.get();
    instance.countryManager = countryManagerProvider.get();
    instance.followManager = followManagerProvider.get();
    instance.likeManager = likeManagerProvider.get();
    instance.mediaManager = mediaManagerProvider.get();
    instance.notificationManager = notificationManagerProvider.get();
    instance.parseCloudManager = parseCloudManagerProvider.get();
    instance.privacyManager = privacyManagerProvider.get();
    instance.ratingManager = ratingManagerProvider.get();
    instance.sharedContentManager = sharedContentManagerProvider.get();
    instance.stateManager = stateManagerProvider.get();
    instance.userActivityManager = userActivityManagerProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.userPreferenceManager = userPreferenceManagerProvider.get();
    instance.userReactionManager = userReactionManagerProvider.get();
    // The database and event bus managers are assigned last, so an exception in any network
    // manager provider leaves these two unset by this call.
    instance.databaseManager = databaseManagerProvider.get();
    instance.eventBusManager = eventBusManagerProvider.get();
  }

  /**
   * Sets only bookmarkManager from a value the caller already holds; no provider is consulted and
   * the other 21 fields are untouched.
   */
  public static void injectBookmarkManager(BaseParseInteractor instance, BookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }

  /**
   * Replaces categoryManager alone, for example after injectMembers has run, without asking any
   * provider again.
   */
  public static void injectCategoryManager(BaseParseInteractor instance, CategoryManager categoryManager) {
    instance.categoryManager = categoryManager;
  }

  /**
   * Writes cityManager as given; a null argument is stored as null, since nothing here checks it.
   */
  public static void injectCityManager(BaseParseInteractor instance, CityManager cityManager) {
    instance.cityManager = cityManager;
  }

  /**
   * Sets commentManager directly, bypassing commentManagerProvider, so no injector instance is
   * needed for this call.
   */
  public static void injectCommentManager(BaseParseInteractor instance, CommentManager commentManager) {
    instance.commentManager = commentManager;
  }

  /**
   * Assigns contentManager from the argument; calling this twice keeps only the second value.
   */
  public static void injectContentManager(BaseParseInteractor instance, ContentManager contentManager) {
    instance.contentManager = contentManager;
  }

  /**
   * Sets contentReportManager only, leaving every other manager field as it was before the call.
   */
  public static void injectContentReportManager(BaseParseInteractor instance, ContentReportManager contentReportManager) {
    instance.contentReportManager = contentReportManager;
  }

  /**
   * Writes countryManager straight into the instance, with no provider lookup and no null check.
   */
  public static void injectCountryManager(BaseParseInteractor instance, CountryManager countryManager) {
    instance.countryManager = countryManager;
  }

  /**
   * Replaces followManager alone; the method is static, so it works without building the injector
   * and its 22 providers.
   */
  public static void injectFollowManager(BaseParseInteractor instance, FollowManager followManager) {
    instance.followManager = followManager;
  }

  /**
   * Sets likeManager from the caller's value, overwriting whatever injectMembers or an earlier
   * call stored.
   */
  public static void injectLikeManager(BaseParseInteractor instance, LikeManager likeManager) {
    instance.likeManager = likeManager;
  }

  /**
   * Assigns mediaManager directly; the rest of the instance's managers are not touched.
   */
  public static void injectMediaManager(BaseParseInteractor instance, MediaManager mediaManager) {
    instance.mediaManager = mediaManager;
  }

  /**
   * Sets notificationManager as given, null included, without consulting
   * notificationManagerProvider.
   */
  public static void injectNotificationManager(BaseParseInteractor instance, NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  /**
   * Writes parseCloudManager alone; no provider is queried, so no new manager is created here.
   */
  public static void injectParseCloudManager(BaseParseInteractor instance, ParseCloudManager parseCloudManager) {
    instance.parseCloudManager = parseCloudManager;
  }

  /**
   * Replaces privacyManager only, keeping the other 21 manager fields unchanged.
   */
  public static void injectPrivacyManager(BaseParseInteractor instance, PrivacyManager privacyManager) {
    instance.privacyManager = privacyManager;
  }

  /**
   * Sets ratingManager from the argument; a later injectMembers call would overwrite it with the
   * provider's value.
   */
  public static void injectRatingManager(BaseParseInteractor instance, RatingManager ratingManager) {
    instance.ratingManager = ratingManager;
  }

  /**
   * Assigns sharedContentManager directly, with no provider call and no check on the value.
   */
  public static void injectSharedContentManager(BaseParseInteractor instance, SharedContentManager sharedContentManager) {
    instance.sharedContentManager = sharedContentManager;
  }

  /**
   * Sets stateManager only; the method is static, so it needs no injector instance.
   */
  public static void injectStateManager(BaseParseInteractor instance, StateManager stateManager) {
    instance.stateManager = stateManager;
  }

  /**
   * Writes userActivityManager as passed in, overwriting any earlier value.
   */
  public static void injectUserActivityManager(BaseParseInteractor instance, UserActivityManager userActivityManager) {
    instance.userActivityManager = userActivityManager;
  }

  /**
   * Replaces userManager alone, bypassing userManagerProvider entirely.
   */
  public static void injectUserManager(BaseParseInteractor instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Sets userPreferenceManager from the caller's value; the other fields stay as they were.
   */
  public static void injectUserPreferenceManager(BaseParseInteractor instance, UserPreferenceManager userPreferenceManager) {
    instance.userPreferenceManager = userPreferenceManager;
  }

  /**
   * Assigns userReactionManager directly; nothing here checks the value for null.
   */
  public static void injectUserReactionManager(BaseParseInteractor instance, UserReactionManager userReactionManager) {
    instance.userReactionManager = userReactionManager;
  }

  /**
   * Sets the local databaseManager alone, without calling databaseManagerProvider.
   */
  public static void injectDatabaseManager(BaseParseInteractor instance, DatabaseManager databaseManager) {
    instance.databaseManager = databaseManager;
  }

  /**
   * Writes eventBusManager as given; like the other static setters, it touches exactly one field.
   */
  public static void injectEventBusManager(BaseParseInteractor instance, EventBusManager eventBusManager) {
    instance.eventBusManager = eventBusManager;
  }
}
