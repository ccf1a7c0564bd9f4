// Stand-in for the QQ open SDK's IUiListener (com.tencent.tauth): the listener of a QQ share. The
// app's listeners implement none of its callbacks, and the stand-in calls none.
package com.tencent.tauth;

public interface IUiListener {
}
