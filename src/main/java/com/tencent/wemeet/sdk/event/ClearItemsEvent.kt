package com.tencent.wemeet.sdk.event

/**
 * Posted when the in-meeting third-party app list is cleared; carries no fields.
 */
class ClearItemsEvent
