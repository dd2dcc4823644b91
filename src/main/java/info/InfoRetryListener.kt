package info

/** The info screen's retry: the list starts again from the first page (RefreshInfoAction). */
typealias InfoRetryListener = RefreshInfoAction
