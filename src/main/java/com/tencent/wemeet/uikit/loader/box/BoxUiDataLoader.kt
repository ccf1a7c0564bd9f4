/*
 * Supplies themed style data and icons for text, password and search boxes. Each getter reads one
 * component's config map from ThemeManager, converts it to its data class with UiConfigMapper, and
 * caches the result. The load methods choose an image path from that data by view type and pass it
 * to ThemeManager's image loader. release() clears all three caches, so the next getter call reads
 * the config again.
 */
package com.tencent.wemeet.uikit.loader.box

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.tencent.wemeet.uikit.config.UiConfigMapper
import com.tencent.wemeet.uikit.loader.a.DrawableLoader
import com.tencent.wemeet.uikit.theme.ThemeManager
import com.tencent.wemeet.uikit.widget.box.WMPasswordBox
import com.tencent.wemeet.uikit.widget.box.WMTextBox

/**
 * textbox data loader
 */
object BoxUiDataLoader : DrawableLoader {
    //textbox config data obj
    private var textBoxUiDataCache: TextBoxUiData? = null

    //passwordbox config data obj
    private var passwordBoxUiDataCache: PasswordBoxUiData? = null

    //Searchbox config data obj
    private var searchBoxUiDataCache: SearchBoxUiData? = null

    /**
     * Runs once, on first access to this object, so it is registered with ThemeManager before any
     * getter or release call.
     */
    init {
        ThemeManager.registerImageLoaderListener(this)
    }

    /**
     * Reads the textbox config only while the cache is empty. Later calls return the same object
     * until release() sets it back to null.
     */
    fun getTextBoxUiData(): TextBoxUiData {
        if (textBoxUiDataCache == null) {
            val map = ThemeManager.reportComponent("textbox_mobile")
            textBoxUiDataCache = UiConfigMapper.fromMap(map, TextBoxUiData::class.java)
        }
        return textBoxUiDataCache as TextBoxUiData
    }

    fun getPasswordBoxUiData(): PasswordBoxUiData {
        if (passwordBoxUiDataCache == null) {
            val map = ThemeManager.reportComponent("passwordbox_mobile")
            passwordBoxUiDataCache = UiConfigMapper.fromMap(map, PasswordBoxUiData::class.java)
        }
        return passwordBoxUiDataCache as PasswordBoxUiData
    }

    fun getSearchBoxUiData(): SearchBoxUiData {
        if (searchBoxUiDataCache == null) {
            val map = ThemeManager.reportComponent("search_box")
            searchBoxUiDataCache = UiConfigMapper.fromMap(map, SearchBoxUiData::class.java)
        }
        return searchBoxUiDataCache as SearchBoxUiData
    }

    /**
     * A WMTextBox uses the textbox path and a WMPasswordBox uses the password box path. Any other
     * view, not only a search box, falls through to the search box data.
     */
    fun loadClearImage(context: Context, currentView: View, imageView: ImageView) {
        val path = if (currentView is WMTextBox) {
            BoxUiDataLoader.getTextBoxUiData().clearImagePath
        } else if (currentView is WMPasswordBox) {
            BoxUiDataLoader.getPasswordBoxUiData().clearImagePath
        } else {
            BoxUiDataLoader.getSearchBoxUiData().clearImagePath
        }
        ThemeManager.imageLoader.loadImage(context, imageView, path)
    }

    /**
     * There are only two cases here. Any view that is not a WMTextBox, a search box included, gets
     * the password box error icon.
     */
    fun loadErrorImage(context: Context, currentView: View, imageView: ImageView) {
        val path = if (currentView is WMTextBox) {
            BoxUiDataLoader.getTextBoxUiData().errorImagePath
        } else {
            BoxUiDataLoader.getPasswordBoxUiData().errorImagePath
        }
        ThemeManager.imageLoader.loadImage(context, imageView, path)
    }

    fun loadPasswordToggleIcon(context: Context, imageView: ImageView, showPassword: Boolean) {
        val path = if (showPassword) {
            BoxUiDataLoader.getPasswordBoxUiData().showImagePath
        } else {
            BoxUiDataLoader.getPasswordBoxUiData().hideImagePath
        }
        ThemeManager.imageLoader.loadImage(context, imageView, path)
    }

    fun loadSearchIcon(context: Context, imageView: ImageView) {
        val path = BoxUiDataLoader.getSearchBoxUiData().iconSearchPath
        ThemeManager.imageLoader.loadImage(context, imageView, path)
    }

    override fun release() {
        textBoxUiDataCache = null
        passwordBoxUiDataCache = null
        searchBoxUiDataCache = null
    }
}
