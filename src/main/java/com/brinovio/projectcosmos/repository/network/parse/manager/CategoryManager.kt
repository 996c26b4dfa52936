/*
 * Manages Category records on the Parse server and keeps the fetched, non-deleted categories in
 * the shared AppInstance.categories list. The blocking fetch always reloads that list, while the
 * background fetch reuses it when it already has entries. findCategoryById searches only that
 * list, so a fetch has to run first for lookups to succeed. Adding a category saves it in the
 * background and reports its new objectId.
 */
package com.brinovio.projectcosmos.repository.network.parse.manager

import android.content.Context

import com.brinovio.projectcosmos.manager.base.BaseManager
import com.brinovio.projectcosmos.repository.network.parse.core.`object`.AppInstance
import com.brinovio.projectcosmos.repository.network.parse.model.Category
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseQuery

import timber.log.Timber

class CategoryManager : BaseManager {
    constructor(context: Context) : super(context)

    interface CategoryAddListener {
        fun onSuccess(objectId: String)
        fun onFailure(message: String)
    }

    interface CategoryFetchListener {
        fun onSuccess(categories: ArrayList<Category>)
        fun onFailure(message: String)
    }

    fun addNewCategory(content: Category, listener: CategoryAddListener) {
        try {
            var contentObject = content.toParseObject()
            // A null in the callback means the save succeeded and objectId is now set.
            contentObject.saveInBackground {
                if (it == null) {
                    // no error
                    listener.onSuccess(contentObject.objectId)
                } else {
                    // error occurred while saving
                    listener.onFailure(it.message!!)
                }
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while addNewCategory(...), Error = " + e.toString())
        }
    }

    fun fetchAllCategories(): ArrayList<Category> {
        try {
            // The list is emptied before the query runs. If the query throws, the caller gets the
            // cleared and possibly partly refilled list, never the old entries.
            AppInstance.categories.clear()
            Timber.d("Cleared categories")

            val query: ParseQuery<ParseObject> =
                ParseQuery.getQuery<ParseObject>(Category.KEY_PARSE_CLASS_NAME)
            query.whereEqualTo(Category.KEY_IS_DELETED, false)
            val categories = query.find()
            Timber.d("Found Objects: " + categories.size)
            if (categories.size > 0) {
                for (category: ParseObject in categories) {
                    var categoryVO: Category = Category(category)
                    AppInstance.categories.add(categoryVO)
                }
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchAllCategories(..), Error = " + e.toString())
        }
        // Returns whatever AppInstance.categories holds after the reload.
        return AppInstance.categories
    }

    fun fetchAllCategoriesInBackground(listener: CategoryFetchListener) {
        try {
            // A non-empty list is returned without a server call, so new or deleted categories
            // appear only after fetchAllCategories reloads it.
            if (AppInstance.categories.size > 0) {
                listener.onSuccess(AppInstance.categories)
            } else {
                AppInstance.categories.clear()
                Timber.d("Cleared categories")

                val query: ParseQuery<ParseObject> =
                    ParseQuery.getQuery<ParseObject>(Category.KEY_PARSE_CLASS_NAME)
                // Like fetchAllCategories, only categories not marked deleted are loaded here.
                query.whereEqualTo(Category.KEY_IS_DELETED, false)
                query.findInBackground { categories: MutableList<ParseObject>, e: ParseException? ->
                    if (e == null) {
                        Timber.d("Found Objects: " + categories.size)
                        // Rows are appended to the shared list before onSuccess, so the listener
                        // and later findCategoryById calls see the same entries.
                        for (category: ParseObject in categories) {
                            var categoryVO: Category = Category(category)
                            AppInstance.categories.add(categoryVO)
                        }
                        listener.onSuccess(AppInstance.categories)
                    } else {
                        // On failure the list stays empty, so the next call queries the server
                        // again.
                        listener.onFailure(e.message!!)
                        Timber.e("Error occurred while fetchAllCategoriesInBackground(), error = " + e.message)
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while fetchAllCategoriesInBackground(..), Error = " + e.toString())
        }
    }

    /**
     * Linear search over the cached list. It returns the first category whose objectId equals the
     * argument, or null when none matches or the list has not been loaded.
     */
    fun findCategoryById(categoryObjectId: String): Category? {
        var resultCategory: Category? = null
        for (category: Category in AppInstance.categories) {
            if (category.objectId.equals(categoryObjectId)) {
                resultCategory = category
                break
            }
        }
        return resultCategory
    }
}
