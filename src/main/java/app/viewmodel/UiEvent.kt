/*
 * Lists UI signals; all are singletons except MessageEvent, which carries a message.
 */
package app.viewmodel

sealed class UiEvent{
    object Refresh: UiEvent()
    object Retry: UiEvent()
    object Confirm: UiEvent()
    object Dismiss: UiEvent()
    class MessageEvent(@JvmField val message: String): UiEvent()
    object Close: UiEvent()
}
