/*
 * Events fed to the state machine, each carrying a TXVodPlayerHolder. They are classes, not
 * objects, so every instance is distinct and compares by identity.
 */
package com.tencent.wemeet.module.warmupmedia.statemachine

/**
 * 输入到状态机中的事件
 */
sealed class PlayerEvent(val holder: TXVodPlayerHolder) {
    /**
     * Init is the only event that builds its own holder: empty URL and no player or config. Every
     * other event wraps a holder the caller passes in.
     */
    class Init : PlayerEvent(TXVodPlayerHolder())
    class Release(txVodPlayerHolder: TXVodPlayerHolder): PlayerEvent(txVodPlayerHolder)
    class Stop(txVodPlayerHolder: TXVodPlayerHolder): PlayerEvent(txVodPlayerHolder)
    class Load(txVodPlayerHolder: TXVodPlayerHolder) : PlayerEvent(txVodPlayerHolder)
    class Ended(txVodPlayerHolder: TXVodPlayerHolder) : PlayerEvent(txVodPlayerHolder)
    class Play(txVodPlayerHolder: TXVodPlayerHolder) : PlayerEvent(txVodPlayerHolder)
    class Seek(txVodPlayerHolder: TXVodPlayerHolder) : PlayerEvent(txVodPlayerHolder)
    class Pause(txVodPlayerHolder: TXVodPlayerHolder) : PlayerEvent(txVodPlayerHolder)
    class Error(txVodPlayerHolder: TXVodPlayerHolder) : PlayerEvent(txVodPlayerHolder)
}
