/*
 * Holds a quality setting for the whole app as LiveData, starting at "1".
 */
package app.state

import androidx.lifecycle.MutableLiveData

object AppState {
    @JvmField
    var quality = MutableLiveData("1")
}
