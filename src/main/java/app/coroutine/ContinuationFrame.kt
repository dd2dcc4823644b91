/*
 * A link in a chain of continuation frames, where delegate points to the next frame or is null.
 */
package app.coroutine

interface ContinuationFrame {
  val delegate: ContinuationFrame?
}
