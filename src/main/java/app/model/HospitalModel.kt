/*
 * Mutable pair of info text and phone number; the no-arg constructor leaves both empty.
 */
package app.model

data class HospitalModel(var info: String, var phoneNumber: String) {

    constructor():this("","")
}
