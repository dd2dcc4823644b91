/*
 * Mutable holder pairing a name with a list of HospitalModel entries.
 */
package app.model

data class Govers(var name: String, var hospitalModels: MutableList<HospitalModel>)
{
    constructor():this("", mutableListOf<HospitalModel>())

}
