package com.tencent.wemeet.sdk.event

/**
 * Posted when the view model asks to start sharing the screen to a Rooms device; carries no fields.
 */
class StartRoomsShareEvent
