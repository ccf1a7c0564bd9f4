/*
 * Contract for theme-aware, stateful toolbar buttons keyed by an image name string.
 */
package com.tencent.wemeet.uikit.widget.button

import com.tencent.wemeet.uikit.theme.ThemeAware
import com.tencent.wemeet.uikit.widget.ViewStateful

interface ToolbarButton : ThemeAware, ViewStateful {
  var imageResId: String

}
