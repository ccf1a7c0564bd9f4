package com.tencent.wemeet.sdk.event

/**
 * Asks the home screen to run an upgrade check; carries no fields.
 */
class CheckUpgradeEvent
