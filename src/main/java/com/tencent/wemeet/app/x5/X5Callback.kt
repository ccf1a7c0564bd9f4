/*
 * Declares a member-less callback type that X5Manager accepts but only writes into logs.
 */
package com.tencent.wemeet.app.x5

interface X5Callback
