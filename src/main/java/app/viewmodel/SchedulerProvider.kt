/*
 * Supplies the main and io schedulers that UseCaseViewModel uses.
 */
package app.viewmodel

import io.reactivex.Scheduler as g_2

interface SchedulerProvider {
    fun mainScheduler(): g_2
    fun ioScheduler(): g_2
}
