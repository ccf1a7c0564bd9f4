// Stand-in for the X5 web engine's IX5WebSettingsExtension (com.tencent.smtt.export.external.extension.interfaces): the
// X5 core's extra API. The stand-in engine has no X5 core, so nothing implements it.
package com.tencent.smtt.export.external.extension.interfaces;

public interface IX5WebSettingsExtension {
}
