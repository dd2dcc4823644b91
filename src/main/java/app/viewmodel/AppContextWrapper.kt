/*
 * Wraps a Context, passing each call to it unchanged.
 */
package app.viewmodel

import android.content.Context
import android.content.ContextWrapper

class AppContextWrapper(context : Context) : ContextWrapper(context){

}
