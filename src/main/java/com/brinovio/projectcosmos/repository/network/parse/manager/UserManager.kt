/*
 * Wraps the Parse user account for the app: session checks, email and password login, sign-up,
 * Facebook login and profile enrichment, profile and password updates, password reset and logout.
 * Two pieces of state are shared: the Parse SDK's current user, which most methods read or log
 * out, and AppInstance.userProfile and endUserProfile, which login and registration fill and the
 * Graph-data methods then edit. Password login runs in order: check that the email exists, log in,
 * check the user type, then load both profiles with blocking queries. Outcomes go back through the
 * listener interfaces declared inside the class.
 */
package com.brinovio.projectcosmos.repository.network.parse.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build

import com.brinovio.projectcosmos.manager.base.BaseManager
import com.brinovio.projectcosmos.mvp.base.callback.ICallbackListener
import com.brinovio.projectcosmos.network.service.OneSignalTagRemoverService
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance
import com.brinovio.projectcosmos.repository.network.parse.enums.UserTypeEnum
import com.brinovio.projectcosmos.repository.network.parse.model.EndUserProfile
import com.brinovio.projectcosmos.repository.network.parse.model.UserProfile
import com.brinovio.projectcosmos.utils.FacebookUtils
import com.brinovio.projectcosmos.utils.GlideUtil
import com.brinovio.projectcosmos.utils.ImageUtils
import com.brinovio.projectcosmos.utils.SharedPrefsUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.facebook.AccessToken
import com.onesignal.OneSignal
import com.parse.GetCallback
import com.parse.LogInCallback
import com.parse.ParseException
import com.parse.ParseFile
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.ParseUser
import com.parse.SaveCallback
import com.parse.SignUpCallback
import com.parse.facebook.ParseFacebookUtils

import org.json.JSONObject

import timber.log.Timber

import java.io.ByteArrayOutputStream

/**
 * Uses the inherited mContext for preferences, Glide downloads and starting the OneSignal tag
 * service, so whatever context it receives must stay valid as long as this manager is used.
 */
class UserManager(context: Context) : BaseManager(context) {

    /**
     * Returns the signed-in user's _User row wrapped in a UserProfile, or null when there is no
     * session or the query fails.
     */
    fun getCurrentUserProfile(): UserProfile? {
        try {

            // The check can itself log out a persisted session on the first run. The NPE thrown
            // here is not a ParseException, so the catch below also calls logOut.
            if (!isParseUserAuthenticated()) throw NullPointerException("User not authenticated !")

            UserProfile(ParseUser.getCurrentUser())
            // The row is read from the server with a blocking find() rather than taken from the
            // cached current user, so the profile carries the stored fields; an empty result
            // throws on [0] and lands in the catch.
            val qUser = ParseQuery.getQuery<ParseObject>("_User")
            val user = ParseUser.getCurrentUser()
            qUser.whereEqualTo("objectId", user.objectId)
            return UserProfile(qUser.find()[0])
        } catch (e: Exception) {
            Timber.e("Error occurred  while getCurrentUserProfile(), Error = $e")
            // Any failure here other than a network error, such as a missing row, ends the local
            // session, so callers get null and are logged out.
            if (!(e is ParseException && e.code == ParseException.CONNECTION_FAILED)) ParseUser.logOut()
        }

        return null
    }

    fun isUserAuthenticated(): Boolean {
        return isParseUserAuthenticated()
    }

    /**
     * Reports whether a Parse session exists, with one exception: on the first run after install,
     * any session left over from before is discarded and false is returned.
     */
    fun isParseUserAuthenticated(): Boolean {

        var isAuthenticated: Boolean
        // The preference defaults to true, so a missing key counts as a first run.
        if (SharedPrefsUtils.getBooleanPreference(
                mContext,
                "isAppRunningForTheFirstTime",
                true
            )
        ) {
            // logout current user
            Timber.d("Application is running for the first time.")
            // The flag is cleared before logging out, so every later call takes the else branch
            // and depends only on whether a current user exists.
            SharedPrefsUtils.setBooleanPreference(
                mContext,
                "isAppRunningForTheFirstTime",
                false
            )
            if (null != ParseUser.getCurrentUser()) {
                ParseUser.logOut()
            }
            isAuthenticated = false
        } else {
            isAuthenticated = null != ParseUser.getCurrentUser()
        }
        if (isAuthenticated) Timber.d("Parse User is authenticated")
        else Timber.d("Parse User is not authenticated")
        return isAuthenticated
    }

    /**
     * Loads the EndUserProfile row whose user pointer matches the current user, with a blocking
     * query. When there is no match, objects[0] throws and the method returns null; unlike
     * getCurrentUserProfile, a failure here leaves the session in place.
     */
    fun getCurrentEndUserProfile(): EndUserProfile? {
        try {

            if (!isParseUserAuthenticated())
                throw NullPointerException("User not authenticated !")

            val query = ParseQuery.getQuery<ParseObject>(EndUserProfile.KEY_PARSE_CLASS_NAME)
            query.whereEqualTo(EndUserProfile.KEY_USER, ParseUser.getCurrentUser())
            val objects = query.find()
            return EndUserProfile(objects[0])
        } catch (e: Exception) {
            Timber.e("Error occurred while fetching User profile!, Error = $e")
        }

        return null
    }

    /**
     * Runs in two steps: first an asynchronous lookup confirms that a _User row with this email
     * exists, then purelyAuthenticateUserOnParse does the actual login. A null object and any
     * lookup error both produce the same wrong-email message, so the caller cannot tell them
     * apart.
     */
    fun authenticateUserOnParse(email: String, password: String, userAuthListener: UserAuthListener?) {

        try {
            val query = ParseQuery<ParseObject>("_User")
            query.whereEqualTo("email", email)
            query.getFirstInBackground(object : GetCallback<ParseObject> {
                override fun done(parseObject: ParseObject?, e: ParseException?) {

                    if (e == null) {

                        if (parseObject != null) {
                            purelyAuthenticateUserOnParse(email, password, userAuthListener)
                        } else {
                            userAuthListener?.userAuthenticationError("Please enter a correct email address.")
                        }
                    } else {
                        userAuthListener?.userAuthenticationError("Please enter a correct email address.")
                        Timber.e("Error occurred while authenticating User, Error = $e")
                    }
                }
            })


        } catch (e: Exception) {
            // Only catches exceptions thrown while building or starting the query. Errors that
            // occur later arrive in done() above.
            userAuthListener?.userAuthenticationError("" + e)
            Timber.e("Error occurred while authenticating User, Error = $e")
        }
    }

    /**
     * Logs in with the email passed as the Parse username, then admits only accounts whose
     * userType pointer has the end-user objectId. If Parse returns neither a user nor an error, no
     * listener method is called.
     */
    fun purelyAuthenticateUserOnParse(
        email: String,
        password: String,
        userAuthListener: UserAuthListener?
    ) {
        ParseUser.logInInBackground(email, password, LogInCallback { user, e ->
            if (e == null) {
                if (user != null) {
                    val userProfile = UserProfile(user)

                    // Compares object ids only, so the userType pointer does not need to be
                    // fetched.
                    if (userProfile.userType!!.getObjectId().equals(UserTypeEnum.User_Type_EndUser.objectId)) {

                        try {
                            // A failure loading the profiles is reported as a login error.
                            initializeAppInstanceWithProfiles()
                        } catch (ex: Exception) {
                            Timber.e("Error occurred while loading Profiles, Error = $ex")
                            userAuthListener?.userAuthenticationError("" + ex)
                            return@LogInCallback
                        }

                        userAuthListener?.userAuthenticatedSuccessfully()
                    } else {
                        // A non-end-user session is dropped right away, so later calls to
                        // isParseUserAuthenticated return false for that account.
                        ParseUser.logOut()
                        userAuthListener!!.userAuthenticationError("Please login with a end user account")
                    }
                }
            } else {
                // Every login error, including a network failure, is reported to the user as a
                // wrong password.
                userAuthListener?.userAuthenticationError("Please enter correct password.")
                Timber.e("Error occurred while authenticating User, Error = $e")
            }
        })
    }

    /**
     * Signs up a new end user, then creates a linked EndUserProfile row. The listener hears
     * success only after both saves finish. When the listener is null, the sign-up still runs, but
     * no EndUserProfile row is created and no one is told the result.
     */
    fun registerUserOnParse(userProfile: UserProfile, userRegistrationListener: UserRegistrationListener?) {

        try {
            // Any existing session is cleared first, so the sign-up below does not run while
            // another account is current.
            if (null != ParseUser.getCurrentUser()) {
                ParseUser.logOut()
            }
            val user = ParseUser()
            user.put("username", userProfile.username ?: "")
            user.put("email", userProfile.email ?: "")
            user.put("password", userProfile.password ?: "")
            user.put("firstName", userProfile.firstName ?: "")
            user.put("lastName", userProfile.lastName ?: "")
            user.put("phoneNumber", userProfile.phoneNumber ?: "")

            // Builds a pointer to the end-user UserType by objectId alone, without a fetch.
            val parseObject_UserType = ParseObject.createWithoutData(
                "UserType",
                UserTypeEnum.User_Type_EndUser.objectId
            )

            user.put("userType", parseObject_UserType)
            user.signUpInBackground(object : SignUpCallback {
                override fun done(e: ParseException?) {
                    if (e == null) {

                        // After a successful signUp, the Parse SDK makes the new user current, so
                        // the profile is built from that session.
                        AppInstance.userProfile = UserProfile(ParseUser.getCurrentUser())
                        Timber.d("User Object Id = " + user.objectId)
                        if (userRegistrationListener != null) {
                            val endUserData =
                                ParseObject.create(EndUserProfile.KEY_PARSE_CLASS_NAME)
                            // The pointer is rebuilt from the new objectId, which only exists
                            // after the sign-up save.
                            endUserData.put(
                                EndUserProfile.KEY_USER,
                                ParseObject.createWithoutData("_User", user.objectId)
                            )
                            endUserData.saveInBackground(object : SaveCallback {
                                override fun done(e: ParseException?) {
                                    if (e == null) {
                                        // AppInstance.endUserProfile is set only once the row is
                                        // saved, so the caller's success handler sees both
                                        // profiles filled in.
                                        AppInstance.endUserProfile = EndUserProfile(endUserData)
                                        userRegistrationListener.userRegisteredSuccessfully()
                                    } else {
                                        Timber.e("Error occurred while creating EndUserProfile, Error = $e")
                                        userRegistrationListener.userRegistrationError(e.toString())
                                    }
                                }
                            })
                        }
                    } else {
                        if (userRegistrationListener != null) {

                            Timber.e("Error occurred while creating registering user, Error = $e")
                            var errorDesc = "" + e.message
                            // The match is on Parse's exact message text. For example, "Account
                            // already exists for this username." becomes the email wording, while
                            // any other message passes through unchanged.
                            if (errorDesc == "Account already exists for this username.") {
                                errorDesc = "Account with this email address already exists."
                            }
                            userRegistrationListener.userRegistrationError(errorDesc)
                        }
                    }
                }
            })
        } catch (e: Exception) {
            // Exceptions thrown before signUpInBackground starts are only logged; the listener is
            // not told.
            Timber.e("Error occurred while registerUserOnParse(...), Error = $e")
            e.printStackTrace()
        }

    }

    /**
     * Blocking save of the profile's ParseUser. A null from toParseUser() throws on !!, and that
     * error, like any save error, is only logged, so the caller gets no result.
     */
    fun updateUserOnParse(userProfile: UserProfile) {
        try {
            userProfile.toParseUser()!!.save()

        } catch (e: Exception) {
            Timber.e("Error occurred while updateUserOnParse(...), Error = $e")
        }

    }

    /**
     * Saves the profile in the background and reports through the listener. A profile that has no
     * ParseUser is rejected before any network call.
     */
    fun updateUserOnParseInBackground(userProfile: UserProfile, userUpdateListener: UserUpdateListener) {
        try {
            if (null == userProfile.toParseUser()) {
                userUpdateListener.userUpdateError("No user profile found.")
                return
            }
            userProfile.toParseUser()!!.saveInBackground(object : SaveCallback {
                override fun done(e: ParseException?) {
                    if (e == null) {
                        userUpdateListener.userUpdatedSuccessfully()
                        // The cached current user is refreshed in the background after the
                        // listener has already been told of success, so code in the listener may
                        // still see the older cached fields.
                        ParseUser.getCurrentUser().fetchInBackground<ParseUser>()
                    } else {
                        Timber.e("Error occurred while updating EndUserProfile, Error = $e")
                        userUpdateListener.userUpdateError(e.toString())
                        e.printStackTrace()
                    }
                }
            })
        } catch (e: Exception) {
            Timber.e("Error occurred while updateUserOnParseInBackground(...), Error = $e")
            userUpdateListener.userUpdateError(e.toString())
        }

    }


    /**
     * Drops any current session, then logs in through Parse's Facebook utilities. The new-user and
     * returning-user branches do the same work. Unlike password login, this path does not check
     * the user type or load endUserProfile; it only sets AppInstance.userProfile, which
     * fetchFBUserData then relies on.
     */
    fun loginWithFacebook(activity: Activity, permissions: List<String>, listener: UserAuthListener) {

        val log = "qq"
        if (null != ParseUser.getCurrentUser()) {
            ParseUser.logOut()
        }
        ParseFacebookUtils.logInWithReadPermissionsInBackground(
            activity,
            permissions
        ) { user, err ->
            if (null == user) {
                Timber.e("Uh oh. The user cancelled the Facebook login.")
                listener.userAuthenticationError("The user cancelled the Facebook login.")
            } else if (user.isNew) {
                try {
                    // become() is a blocking call that makes this session token the current user;
                    // it throws ParseException, which the catch turns into an authentication
                    // error.
                    ParseUser.become(user.sessionToken)
                    Timber.e("$log - NEW User signed up and logged in through Facebook!")

                    AppInstance.userProfile = UserProfile(ParseUser.getCurrentUser())
                    listener.userAuthenticatedSuccessfully()

                } catch (e: ParseException) {
                    Timber.e("Error occurred while loginWithFacebook(), Error = " + e.localizedMessage)
                    listener.userAuthenticationError(e.localizedMessage)
                }

            } else {
                try {
                    ParseUser.become(user.sessionToken)
                    Timber.e("$log - User signed up and logged in through Facebook!")

                    AppInstance.userProfile = UserProfile(ParseUser.getCurrentUser())
                    listener.userAuthenticatedSuccessfully()

                } catch (e: ParseException) {
                    Timber.e("Error occurred while loginWithFacebook(), Error = " + e.localizedMessage)
                    listener.userAuthenticationError(e.localizedMessage)
                }
            }
        }
    }

    fun loginWithGmail(activity: Activity, permissions: List<String>, listener: UserAuthListener) {
        if (null != ParseUser.getCurrentUser()) {
            ParseUser.logOut()
        }
    }

    /**
     * Requests email, names and a 300-pixel-high picture from the Graph API and copies them into
     * AppInstance.userProfile, which must already be set (for example by loginWithFacebook) or the
     * !! throws into the catch. The profile is then saved, and the listener receives the username
     * on success.
     */
    fun fetchFBUserData(accessToken: AccessToken, listener: ICallbackListener<String>) {

        FacebookUtils.makeGraphRequest(
            accessToken,
            "email, first_name, last_name, picture.height(300)",
            object : FacebookUtils.GraphRequestListener {
                override fun onResponse(`object`: JSONObject) {
                    try {
                        var email = ""
                        var firstName = ""
                        var lastName = ""
                        var imageUrl = ""

                        if (`object`.has("email")) {
                            email = `object`.getString("email")
                            // The Graph email also becomes the username, so the email can be used
                            // to log in later.
                            AppInstance.userProfile!!.email = email
                            AppInstance.userProfile!!.username = email
                        } else {
                            AppInstance.userProfile!!.email =
                                String.format("%s@%s.com", AppInstance.userProfile!!.username, AppInstance.userProfile!!.username)
                        }
                        if (`object`.has("first_name")) {
                            firstName = `object`.getString("first_name")
                            AppInstance.userProfile!!.firstName = firstName
                        }
                        if (`object`.has("last_name")) {
                            lastName = `object`.getString("last_name")
                            AppInstance.userProfile!!.lastName = lastName
                        }
                        if (`object`.has("picture")) {
                            // The Graph response nests the link as picture.data.url.
                            val url = `object`.getJSONObject("picture").getJSONObject("data").getString("url")
                            imageUrl = url
                        }
                        // A profile that already has a non-empty image URL keeps it: the text
                        // fields are saved and the Facebook picture is not downloaded.
                        if (null != AppInstance.userProfile!!.profileImage){

                            if (null != AppInstance.userProfile!!.profileImage!!.url){
                                if (AppInstance.userProfile!!.profileImage!!.url!!.isNotEmpty()){

                                    updateUserOnParseInBackground(AppInstance.userProfile!!, object : UserUpdateListener{
                                        override fun userUpdatedSuccessfully() {
                                            listener.onSuccess(AppInstance.userProfile!!.username!!)
                                        }

                                        override fun userUpdateError(errorDesc: String) {
                                            listener.onFailure(Throwable(errorDesc))
                                        }

                                    })
                                    return
                                }
                            }
                        }
                        // Both Glide outcomes end in a profile save: onResourceReady attaches the
                        // picture first, and onLoadFailed saves only the text fields, so a missing
                        // or broken picture does not block the update. These callbacks run outside
                        // the try above.
                        GlideUtil.downloadAsBitmap(mContext, imageUrl, object : RequestListener<Bitmap> {

                            override fun onResourceReady(
                                resource: Bitmap?,
                                model: Any?,
                                target: com.bumptech.glide.request.target.Target<Bitmap>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                val stream = ByteArrayOutputStream()
                                // The bitmap is scaled so its larger side is at most 200 pixels,
                                // then encoded as PNG. PNG is lossless, so Android ignores the
                                // quality value of 100.
                                ImageUtils.resizeBitmapByMaxDimension(resource!!, 200)!!.compress(
                                    Bitmap.CompressFormat.PNG, 100, stream
                                )
                                val byteArray = stream.toByteArray()
                                val fileName: String = "profile_pic_" + AppInstance.userProfile!!.objectId + ".jpg"
                                val file = ParseFile(fileName, byteArray)
                                AppInstance.userProfile!!.setProfileImage(file)

                                updateUserOnParseInBackground(AppInstance.userProfile!!, object : UserUpdateListener{
                                    override fun userUpdatedSuccessfully() {
                                        listener.onSuccess(AppInstance.userProfile!!.username!!)
                                    }

                                    override fun userUpdateError(errorDesc: String) {
                                        listener.onFailure(Throwable(errorDesc))
                                    }

                                })
                                // Returning true tells Glide the result was handled here, so no
                                // target is updated.
                                return true
                            }

                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: com.bumptech.glide.request.target.Target<Bitmap>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                updateUserOnParseInBackground(AppInstance.userProfile!!, object : UserUpdateListener{
                                    override fun userUpdatedSuccessfully() {
                                        listener.onSuccess(AppInstance.userProfile!!.username!!)
                                    }

                                    override fun userUpdateError(errorDesc: String) {
                                        listener.onFailure(Throwable(errorDesc))
                                    }

                                })
                                return true
                            }
                        })

                    } catch (e: Exception) {
                        Timber.d("Error occurred while parsing response, Error = $e")
                        listener.onFailure(Throwable("Error:$e"))
                    }

                }
            })
    }

    /**
     * Applies the same Graph fields to AppInstance.userProfile as fetchFBUserData, using a
     * Facebook access token. The profile is saved, and the listener told, only when it already has
     * a non-empty image URL, or on an exception.
     */
    fun fetchGmailUserData(accessToken: AccessToken, listener: ICallbackListener<String>) {

        FacebookUtils.makeGraphRequest(
            accessToken,
            "email, first_name, last_name, picture.height(300)",
            object : FacebookUtils.GraphRequestListener {
                override fun onResponse(`object`: JSONObject) {
                    try {
                        var email = ""
                        var firstName = ""
                        var lastName = ""

                        if (`object`.has("email")) {
                            email = `object`.getString("email")
                            AppInstance.userProfile!!.email = email
                            AppInstance.userProfile!!.username = email
                        } else {
                            AppInstance.userProfile!!.email =
                                String.format("%s@%s.com", AppInstance.userProfile!!.username, AppInstance.userProfile!!.username)
                        }
                        if (`object`.has("first_name")) {
                            firstName = `object`.getString("first_name")
                            AppInstance.userProfile!!.firstName = firstName
                        }
                        if (`object`.has("last_name")) {
                            lastName = `object`.getString("last_name")
                            AppInstance.userProfile!!.lastName = lastName
                        }
                        if (`object`.has("picture")) {
                            `object`.getJSONObject("picture").getJSONObject("data").getString("url")
                        }
                        if (null != AppInstance.userProfile!!.profileImage){

                            if (null != AppInstance.userProfile!!.profileImage!!.url){
                                if (AppInstance.userProfile!!.profileImage!!.url!!.isNotEmpty()){

                                    updateUserOnParseInBackground(AppInstance.userProfile!!, object : UserUpdateListener{
                                        override fun userUpdatedSuccessfully() {
                                            listener.onSuccess(AppInstance.userProfile!!.username!!)
                                        }

                                        override fun userUpdateError(errorDesc: String) {
                                            listener.onFailure(Throwable(errorDesc))
                                        }

                                    })
                                    return
                                }
                            }
                        }

                    } catch (e: Exception) {
                        Timber.d("Error occurred while parsing response, Error = $e")
                        listener.onFailure(Throwable("Error:$e"))
                    }

                }
            })
    }


    /**
     * Blocking lookup of a _User row by objectId. getFirst throws when nothing matches, so a
     * missing user, like any other error, gives null.
     */
    fun fetchUser(userId: String): ParseObject? {

        var user: ParseObject? = null

        try {
            val queryUser = ParseQuery.getQuery<ParseObject>("_User")
            queryUser.whereEqualTo("objectId", userId)
            user = queryUser.first

        } catch (e: Exception) {
            Timber.e("Error occurred while fetchUser(...), Error = $e")
        }

        return user
    }


    /**
     * Fetches every user whose type is end user in the background and hands them to the listener
     * as UserProfile objects, in the order the query returns them. Errors thrown while setting up
     * the query are only logged, and the listener is not called.
     */
    fun fetchAllEndUsers(listener: EndUserFetchListener) {
        try {
            val query = ParseQuery.getQuery<ParseObject>("_User")
            // Matches userType against a pointer to the end-user type.
            query.whereEqualTo(
                "userType",
                ParseObject.createWithoutData("UserType", UserTypeEnum.User_Type_EndUser.objectId)
            )
            query.findInBackground { objects, e ->

                if (e == null) {
                    Timber.d("Found Objects: " + objects.size)
                    val users = ArrayList<UserProfile>()

                    for (dto in objects) {
                        val u = UserProfile(dto)
                        users.add(u)

                        Timber.d("P: $u")
                    }

                    listener.onSuccess(users)
                } else {
                    listener.onFailure(e.localizedMessage)
                    Timber.e("Error occurred while findInBackground(), error = $e")
                }
            }

        } catch (e: Exception) {
            Timber.e("Error occurred while fetchAllEndUsers(...), Error = $e")
        }

    }

    /**
     * Makes two blocking network queries, so it must not run on a thread that cannot block.
     * userProfile is loaded first because the OneSignal tag needs its objectId. If it comes back
     * null, the !! throws, and purelyAuthenticateUserOnParse reports that as a login error. A null
     * endUserProfile is stored without error.
     */
    fun initializeAppInstanceWithProfiles() {
        AppInstance.userProfile = getCurrentUserProfile()
        AppInstance.endUserProfile = getCurrentEndUserProfile()
        // Tags this device's OneSignal subscription with the user id. logoutCurrentUser starts a
        // service to remove the tags again.
        OneSignal.sendTag("UserID", AppInstance.userProfile!!.objectId)
    }

    /**
     * Ends the Parse session, clears the cached profiles, then starts OneSignalTagRemoverService
     * with the extra "removeOneSignalActiveTags".
     */
    fun logoutCurrentUser() {

        ParseUser.logOut()
        AppInstance.clearData()

        val intent = Intent(mContext, OneSignalTagRemoverService::class.java)
        intent.setClass(mContext, OneSignalTagRemoverService::class.java)
        intent.putExtra("intentName", "removeOneSignalActiveTags")
        // From API 26, a background app may not start a plain service, so startForegroundService
        // is used; the service then has to call startForeground promptly.
        if (Build.VERSION.SDK_INT >= 26) {
            mContext.applicationContext.startForegroundService(intent)
        } else {
            mContext.applicationContext.startService(intent)
        }
    }

    /**
     * Result callbacks for authenticateUserOnParse, purelyAuthenticateUserOnParse and
     * loginWithFacebook; errors arrive as display-ready text.
     */
    interface UserAuthListener {
        fun userAuthenticatedSuccessfully()
        fun userAuthenticationError(errorDesc: String)
    }

    /**
     * Result callbacks for registerUserOnParse; success comes only after both the user and the
     * EndUserProfile row are saved.
     */
    interface UserRegistrationListener {
        fun userRegisteredSuccessfully()
        fun userRegistrationError(errorDesc: String)
    }

    /**
     * Result callbacks for updateUserOnParseInBackground, which the Graph-data methods also use
     * internally.
     */
    interface UserUpdateListener {
        fun userUpdatedSuccessfully()
        fun userUpdateError(errorDesc: String)
    }

    interface EmailCheckerListener {
        fun emailAlreadyRegistered()
        fun emailUnRegistered()
    }

    /**
     * Encodes the bitmap at full size as PNG, with no resizing unlike the Facebook path, and
     * stores it in the current user's profileImage before a background save. A current user must
     * exist, or obj.put throws.
     */
    fun uploadProfilePicture(bitmap: Bitmap, pictureUploadListener: ProfilePictureUploadListener){
        val bos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)
        val byteArray = bos.toByteArray()
        val obj = ParseUser.getCurrentUser()
        obj.put("profileImage", ParseFile("profile_pic_" + obj.objectId + ".jpg", byteArray))
        obj.saveInBackground(object : SaveCallback{
            override fun done(e: ParseException?) {
                if (e == null){
                    pictureUploadListener.pictureUploadedSuccessfully()
                }else{
                    Timber.e("Error occurred while uploading profile picture. Error = $e")
                    pictureUploadListener.pictureUploadError(e.toString())
                }
            }
        })
    }

    /**
     * Result callbacks for uploadProfilePicture; the error text is the ParseException's toString.
     */
    interface ProfilePictureUploadListener{
        fun pictureUploadedSuccessfully()
        fun pictureUploadError(errorDesc : String)
    }

    /**
     * Result callbacks for changePassword; the error callback carries no detail.
     */
    interface ChangePasswordListener {
        fun onPasswordChangedSuccess()
        fun onPasswordChangedError()
    }

    /**
     * Sets the new password on the cached current user and saves it in the background. A current
     * user must exist. On failure the exception is dropped and only onPasswordChangedError is
     * called.
     */
    fun changePassword(password: String, listener: ChangePasswordListener) {
        val currentUser = ParseUser.getCurrentUser()
        currentUser.setPassword(password)

        currentUser.saveInBackground(object: SaveCallback {
            override fun done(e: ParseException?) {
                if (e == null) {
                    listener.onPasswordChangedSuccess()
                } else {
                    listener.onPasswordChangedError()
                }
            }
        })
    }

    /**
     * Result callbacks for sendForgotPasswordRequest.
     */
    interface PasswordResetListener {
        fun onPasswordResetEmailSentSuccessfully()
        fun onPasswordResetError(error: String)
    }

    /**
     * Calls the cloud function "resetPassword14Digits" with the email under "userEmail", through a
     * ParseCloudManager built from the given context rather than mContext. A success with or
     * without a response counts the same.
     */
    fun sendForgotPasswordRequest(context: Context, userEmail: String, listener: PasswordResetListener?) {
        val params = HashMap<String, Any>()
        params["userEmail"] = userEmail
        ParseCloudManager(context).callParseCloudFunction("resetPassword14Digits", params, object: ParseCloudManager.ParseCloudListener {
            override fun requestSuccessfulWithResponse(response: Any?) {
                listener?.onPasswordResetEmailSentSuccessfully()
            }

            override fun requestSuccessfulWithoutResponse() {
                listener?.onPasswordResetEmailSentSuccessfully()
            }

            override fun requestFailedWithException(e: ParseException?) {
                // A failure with a null exception reaches no listener method, so the caller waits
                // without an answer.
                if (null != e) listener?.onPasswordResetError(e.message!!)
            }
        })
    }

    /**
     * Result callbacks for fetchAllEndUsers; the failure text is the ParseException's localized
     * message.
     */
    interface EndUserFetchListener {
        fun onSuccess(users: ArrayList<UserProfile>)
        fun onFailure(error: String)
    }

}
