/*
 * Sets twenty-two manager dependencies on a BaseParseInteractor, all drawn from one
 * ParseInteractorModule. The Builder must receive the module before build(), which hands the
 * builder to initialize(). initialize() wraps one module-backed factory per manager type in a
 * DoubleCheck provider and stores it in a field. Those providers are the component's shared state:
 * each creates its manager on the first get() and returns that same object afterwards, so every
 * interactor injected through one component shares one instance per manager type.
 * inject(BaseParseInteractor) pulls from all providers in a fixed order and writes each value onto
 * the instance, while inject(ParseAndroidApplication) leaves its argument untouched.
 */
package com.brinovio.projectcosmos.di.component.interactor.parse;

import com.brinovio.projectcosmos.application.ParseAndroidApplication;
import com.brinovio.projectcosmos.di.module.interactor.parse.ParseInteractorModule;
import com.brinovio.projectcosmos.di.module.interactor.parse.ParseInteractorModule_ProvideBookmarkManagerFactory;
import com.brinovio.projectcosmos.di.module.interactor.parse.ParseInteractorModule_ProvideCategoryManagerFactory;
import com.brinovio.projectcosmos.di.module.interactor.parse.ParseInteractorModule_ProvideCityManagerFactory;
import com.brinovio.projectcosmos.di.module.interactor.parse.ParseInteractorModule_ProvideCommentManagerFactory;
import com.brinovio.projectcosmos.di.module.interactor.parse.ParseInteractorModule_ProvideContentManagerFactory;
import com.brinovio.projectcosmos.di.module.interactor.parse.ParseInteractorModule_ProvideContentReportManagerFactory;
import com.brinovio.projectcosmos.di.module.interactor.parse.ParseInteractorModule_ProvideCountryManagerFactory;
import com.brinovio.projectcosmos.di.module.interactor.parse.ParseInteractorModule_ProvideDatabaseManagerFactory;
import com.brinovio.projectcosmos.di.module.interactor.parse.ParseInteractorModule_ProvideEventBusManagerFactory;
import com.brinovio.projectcosmos.di.module.interactor.parse.ParseInteractorModule_ProvideFollowManagerFactory;
import com.brinovio.projectcosmos.di.module.interactor.parse.ParseInteractorModule_ProvideLikeManagerFactory;
import com.brinovio.projectcosmos.di.module.interactor.parse.ParseInteractorModule_ProvideMediaManagerFactory;
import com.brinovio.projectcosmos.di.module.interactor.parse.ParseInteractorModule_ProvideNotificationManagerFactory;
import com.brinovio.projectcosmos.di.module.interactor.parse.ParseInteractorModule_ProvideParseCloudManagerFactory;
import com.brinovio.projectcosmos.di.module.interactor.parse.ParseInteractorModule_ProvidePrivacyManagerFactory;
import com.brinovio.projectcosmos.di.module.interactor.parse.ParseInteractorModule_ProvideRatingManagerFactory;
import com.brinovio.projectcosmos.di.module.interactor.parse.ParseInteractorModule_ProvideSharedContentManagerFactory;
import com.brinovio.projectcosmos.di.module.interactor.parse.ParseInteractorModule_ProvideStateManagerFactory;
import com.brinovio.projectcosmos.di.module.interactor.parse.ParseInteractorModule_ProvideUserActivityManagerFactory;
import com.brinovio.projectcosmos.di.module.interactor.parse.ParseInteractorModule_ProvideUserManagerFactory;
import com.brinovio.projectcosmos.di.module.interactor.parse.ParseInteractorModule_ProvideUserPreferenceManagerFactory;
import com.brinovio.projectcosmos.di.module.interactor.parse.ParseInteractorModule_ProvideUserReactionManagerFactory;
import com.brinovio.projectcosmos.manager.reactive.event.EventBusManager;
import com.brinovio.projectcosmos.mvp.impl.base.parse.BaseParseInteractor;
import com.brinovio.projectcosmos.mvp.impl.base.parse.BaseParseInteractor_MembersInjector;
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

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps no field for the module itself; after construction the module lives on only inside the
 * factories captured by the provider fields, so changing the builder later does not affect a
 * component already built.
 */
public final class DaggerParseInteractorComponent implements ParseInteractorComponent {
  /**
   * Each provider field is assigned once in initialize() and afterwards only read. The cache
   * belongs to this component object, so two components keep separate caches; whether they end up
   * holding the same manager depends on what the module's factory returns.
   */
  private Provider<BookmarkManager> provideBookmarkManagerProvider;

  private Provider<CategoryManager> provideCategoryManagerProvider;

  private Provider<CityManager> provideCityManagerProvider;

  private Provider<CommentManager> provideCommentManagerProvider;

  private Provider<ContentManager> provideContentManagerProvider;

  private Provider<ContentReportManager> provideContentReportManagerProvider;

  private Provider<CountryManager> provideCountryManagerProvider;

  private Provider<FollowManager> provideFollowManagerProvider;

  private Provider<LikeManager> provideLikeManagerProvider;

  private Provider<MediaManager> provideMediaManagerProvider;

  private Provider<NotificationManager> provideNotificationManagerProvider;

  private Provider<ParseCloudManager> provideParseCloudManagerProvider;

  private Provider<PrivacyManager> providePrivacyManagerProvider;

  private Provider<RatingManager> provideRatingManagerProvider;

  private Provider<SharedContentManager> provideSharedContentManagerProvider;

  private Provider<StateManager> provideStateManagerProvider;

  private Provider<UserActivityManager> provideUserActivityManagerProvider;

  private Provider<UserManager> provideUserManagerProvider;

  private Provider<UserPreferenceManager> provideUserPreferenceManagerProvider;

  private Provider<UserReactionManager> provideUserReactionManagerProvider;

  private Provider<DatabaseManager> provideDatabaseManagerProvider;

  private Provider<EventBusManager> provideEventBusManagerProvider;

  /**
   * Private, so the only way in is Builder.build(), which has already rejected a missing module;
   * initialize() can therefore read builder.parseInteractorModule without a null test.
   */
  private DaggerParseInteractorComponent(Builder builder) {
    // Runs inside the constructor, so every provider field is set before any caller can reach
    // inject(), and injectBaseParseInteractor never meets an unassigned provider.
    initialize(builder);
  }

  /**
   * Returns a fresh Builder with no module set; parseInteractorModule(...) must be called on it
   * before build(), or build() throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * DoubleCheck.provider does not call the wrapped factory's get() here, so no manager is created
   * while the component is built; each one is created on the first inject(BaseParseInteractor)
   * that asks for it.
   */
  private void initialize(final Builder builder) {
    // Shows the pattern repeated below: the first get() asks the bookmark factory for a manager
    // and keeps it, and a second inject on the same component receives that same BookmarkManager
    // without consulting the factory again. DoubleCheck synchronizes the first creation, so two
    // threads injecting at once still see a single instance.
    this.provideBookmarkManagerProvider =
        DoubleCheck.provider(
            ParseInteractorModule_ProvideBookmarkManagerFactory.create(
                builder.parseInteractorModule));

    this.provideCategoryManagerProvider =
        DoubleCheck.provider(
            ParseInteractorModule_ProvideCategoryManagerFactory.create(
                builder.parseInteractorModule));

    this.provideCityManagerProvider =
        DoubleCheck.provider(
            ParseInteractorModule_ProvideCityManagerFactory.create(builder.parseInteractorModule));

    this.provideCommentManagerProvider =
        DoubleCheck.provider(
            ParseInteractorModule_ProvideCommentManagerFactory.create(
                builder.parseInteractorModule));

    this.provideContentManagerProvider =
        DoubleCheck.provider(
            ParseInteractorModule_ProvideContentManagerFactory.create(
                builder.parseInteractorModule));

    this.provideContentReportManagerProvider =
        DoubleCheck.provider(
            ParseInteractorModule_ProvideContentReportManagerFactory.create(
                builder.parseInteractorModule));

    this.provideCountryManagerProvider =
        DoubleCheck.provider(
            ParseInteractorModule_ProvideCountryManagerFactory.create(
                builder.parseInteractorModule));

    this.provideFollowManagerProvider =
        DoubleCheck.provider(
            ParseInteractorModule_ProvideFollowManagerFactory.create(
                builder.parseInteractorModule));

    this.provideLikeManagerProvider =
        DoubleCheck.provider(
            ParseInteractorModule_ProvideLikeManagerFactory.create(builder.parseInteractorModule));

    this.provideMediaManagerProvider =
        DoubleCheck.provider(
            ParseInteractorModule_ProvideMediaManagerFactory.create(builder.parseInteractorModule));

    this.provideNotificationManagerProvider =
        DoubleCheck.provider(
            ParseInteractorModule_ProvideNotificationManagerFactory.create(
                builder.parseInteractorModule));

    this.provideParseCloudManagerProvider =
        DoubleCheck.provider(
            ParseInteractorModule_ProvideParseCloudManagerFactory.create(
                builder.parseInteractorModule));

    this.providePrivacyManagerProvider =
        DoubleCheck.provider(
            ParseInteractorModule_ProvidePrivacyManagerFactory.create(
                builder.parseInteractorModule));

    this.provideRatingManagerProvider =
        DoubleCheck.provider(
            ParseInteractorModule_ProvideRatingManagerFactory.create(
                builder.parseInteractorModule));

    this.provideSharedContentManagerProvider =
        DoubleCheck.provider(
            ParseInteractorModule_ProvideSharedContentManagerFactory.create(
                builder.parseInteractorModule));

    this.provideStateManagerProvider =
        DoubleCheck.provider(
            ParseInteractorModule_ProvideStateManagerFactory.create(
                builder.parseInteractorModule));

    this.provideUserActivityManagerProvider =
        DoubleCheck.provider(
            ParseInteractorModule_ProvideUserActivityManagerFactory.create(
                builder.parseInteractorModule));

    this.provideUserManagerProvider =
        DoubleCheck.provider(
            ParseInteractorModule_ProvideUserManagerFactory.create(builder.parseInteractorModule));

    this.provideUserPreferenceManagerProvider =
        DoubleCheck.provider(
            ParseInteractorModule_ProvideUserPreferenceManagerFactory.create(
                builder.parseInteractorModule));

    this.provideUserReactionManagerProvider =
        DoubleCheck.provider(
            ParseInteractorModule_ProvideUserReactionManagerFactory.create(
                builder.parseInteractorModule));

    // The database and event-bus providers follow the same single-instance rule as the network
    // managers, so all interactors injected by this component share one DatabaseManager and one
    // EventBusManager.
    this.provideDatabaseManagerProvider =
        DoubleCheck.provider(
            ParseInteractorModule_ProvideDatabaseManagerFactory.create(
                builder.parseInteractorModule));

    this.provideEventBusManagerProvider =
        DoubleCheck.provider(
            ParseInteractorModule_ProvideEventBusManagerFactory.create(
                builder.parseInteractorModule));
  }

  @Override
  public void inject(BaseParseInteractor baseParseInteractor) {
    // The returned instance is the same object the caller passed in, so discarding the result here
    // loses nothing.
    injectBaseParseInteractor(baseParseInteractor);
  }

  /**
   * Writes the fields one after another in a fixed order, pulling each value from its cached
   * provider. On the first call this order is also the order in which the managers are created. If
   * one provider throws, the managers before it are already set on the instance and those after it
   * stay unset. Returns the object it received.
   */
  private BaseParseInteractor injectBaseParseInteractor(BaseParseInteractor instance) {
    BaseParseInteractor_MembersInjector.injectBookmarkManager(
        instance, provideBookmarkManagerProvider.get());
    BaseParseInteractor_MembersInjector.injectCategoryManager(
        instance, provideCategoryManagerProvider.get());
    BaseParseInteractor_MembersInjector.injectCityManager(
        instance, provideCityManagerProvider.get());
    BaseParseInteractor_MembersInjector.injectCommentManager(
        instance, provideCommentManagerProvider.get());
    BaseParseInteractor_MembersInjector.injectContentManager(
        instance, provideContentManagerProvider.get());
    BaseParseInteractor_MembersInjector.injectContentReportManager(
        instance, provideContentReportManagerProvider.get());
    BaseParseInteractor_MembersInjector.injectCountryManager(
        instance, provideCountryManagerProvider.get());
    BaseParseInteractor_MembersInjector.injectFollowManager(
        instance, provideFollowManagerProvider.get());
    BaseParseInteractor_MembersInjector.injectLikeManager(
        instance, provideLikeManagerProvider.get());
    BaseParseInteractor_MembersInjector.injectMediaManager(
        instance, provideMediaManagerProvider.get());
    BaseParseInteractor_MembersInjector.injectNotificationManager(
        instance, provideNotificationManagerProvider.get());
    BaseParseInteractor_MembersInjector.injectParseCloudManager(
        instance, provideParseCloudManagerProvider.get());
    BaseParseInteractor_MembersInjector.injectPrivacyManager(
        instance, providePrivacyManagerProvider.get());
    BaseParseInteractor_MembersInjector.injectRatingManager(
        instance, provideRatingManagerProvider.get());
    BaseParseInteractor_MembersInjector.injectSharedContentManager(
        instance, provideSharedContentManagerProvider.get());
    BaseParseInteractor_MembersInjector.injectStateManager(
        instance, provideStateManagerProvider.get());
    BaseParseInteractor_MembersInjector.injectUserActivityManager(
        instance, provideUserActivityManagerProvider.get());
    BaseParseInteractor_MembersInjector.injectUserManager(
        instance, provideUserManagerProvider.get());
    BaseParseInteractor_MembersInjector.injectUserPreferenceManager(
        instance, provideUserPreferenceManagerProvider.get());
    BaseParseInteractor_MembersInjector.injectUserReactionManager(
        instance, provideUserReactionManagerProvider.get());
    BaseParseInteractor_MembersInjector.injectDatabaseManager(
        instance, provideDatabaseManagerProvider.get());
    // Last of the twenty-two writes; adding a manager means a new provider field, a line in
    // initialize() and a matching write here, or that field of the interactor is never set by this
    // component.
    BaseParseInteractor_MembersInjector.injectEventBusManager(
        instance, provideEventBusManagerProvider.get());
    return instance;
  }

  /**
   * Accepts the application object but sets nothing on it, so calling it changes neither the
   * component nor the argument.
   */
  @Override
  public void inject(ParseAndroidApplication application) {}

  /**
   * Holds the one required module; each build() reads whatever module is set at that moment, so
   * one builder can produce several components.
   */
  public static final class Builder {
    private ParseInteractorModule parseInteractorModule;

    private Builder() {}

    public ParseInteractorComponent build() {
      // For example, builder().build() with no module set throws here, naming the module class,
      // before any provider exists.
      if (parseInteractorModule == null) {
        throw new IllegalStateException(
            ParseInteractorModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerParseInteractorComponent(this);
    }

    public Builder parseInteractorModule(ParseInteractorModule parseInteractorModule) {
      // A null argument is rejected at this call rather than later at build(); calling the setter
      // twice keeps the last module passed in.
      this.parseInteractorModule = Preconditions.checkNotNull(parseInteractorModule);
      return this;
    }
  }
}
