/*
 * One class implements many single-method callback interfaces. Each instance holds a target and a
 * kind, each method casts target to the type it needs, and methods shared by several cases branch
 * on kind. apply holds the larger cases: a gzip JSON POST over HttpURLConnection (kind 0) that
 * turns connect, host and encoding failures while sending, redirects and other status codes into
 * result objects; grouping cursor rows into sets keyed by id (kind 5); and otherwise handing input
 * on wrapped in Resource.Success. The other methods pass a held value to a listener, return a
 * buffer to its pool, delete a session's files once a task succeeds, or count down a latch. A
 * target of the wrong type fails with ClassCastException at its cast.
 */
package app.dispatch

import android.database.Cursor
import android.util.Log
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.r_2
import androidx.recyclerview.widget.RecyclerView

import c2.l_2

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.firebase.encoders.EncodingException
import com.google.firebase.messaging.FirebaseMessaging
import com.vlonjatg.progressactivity.ProgressRelativeLayout
import com.we.teamcare.R
import com.we.teamcare.app.StaffCare
import com.we.teamcare.view.benefits.BenefitsActivity
import com.we.teamcare.view.complains.allcomplains.ComplainsActivity
import com.we.teamcare.view.complains.complaindetails.ComplainsDetailsActivity
import com.we.teamcare.view.complains.creatcomplainstep2.CreateComplainStep2Activity
import com.we.teamcare.view.complains.createcomplain.CreateComplainActivity
import com.we.teamcare.view.createNewRequest.CreateNewRequestActivity
import com.we.teamcare.view.createNewRequest.CreateRequestStep2Activity
import com.we.teamcare.view.detailsOfRequest.DetailsOfRequestActivity
import com.we.teamcare.view.employeeRequests.EmpRequestsActivity
import com.we.teamcare.view.info.InfoActivity

import f7.h0_2
import f7.w_2

import g2.n0_2
import g2.x
import g2.z_2

import g3.s_2

import j2.f_2

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.CountDownLatch
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import l2.h

import l5.g_2

import app.viewmodel.Resource

import w1.m_2

import x3.e_2

// Library callbacks (datatransport, ExoPlayer, Crashlytics) in InfoStateObserver's form, a target
// and a kind, kept apart from the app's cases; this file is left out of the build (see pom.xml).
class InfoStateObserverLibraryCases(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : d2.a_2.a_3, l_2.d, l_2.b_2, x3.l_2.b_2, x.e_2, e_2, m2.a_2.d, MediaCodecUtil.f_2,
    s_2.a_2, f_2.a_2, x7.a_2.a_3, l5.a_2, l5.c_2, ac.c_2, r_2 {

    override fun apply(input: Any?): Any? {
        when (kind) {
            0 -> {
                val backend = target as d
                val request = input as d.a_2
                h.K("CctTransportBackend", "Making request to: %s", request.a)
                // The cast needs an http or https URL, since any other scheme yields a connection
                // that is not an HttpURLConnection and throws here.
                val createHttpURLConnection = request.a.openConnection() as HttpURLConnection
                // The connect limit is fixed at 30000 ms (30 seconds), while the read limit comes
                // from the backend's g field, so the two are tuned apart.
                createHttpURLConnection.connectTimeout = 30000
                createHttpURLConnection.readTimeout = backend.g
                // doOutput must be true before getOutputStream below, or writing the body would
                // throw.
                createHttpURLConnection.doOutput = true
                // Redirects are not followed, so 301, 302 and 307 reach the check further down and
                // come back with their Location instead of being chased.
                createHttpURLConnection.instanceFollowRedirects = false
                createHttpURLConnection.requestMethod = "POST"
                createHttpURLConnection.setRequestProperty(
                    "User-Agent",
                    String.format("datatransport/%s android/", "3.0.0"),
                )
                // These headers describe the body written below, which is gzip-compressed JSON;
                // Accept-Encoding lets the server answer in gzip, which the 200 branch unpacks.
                createHttpURLConnection.setRequestProperty("Content-Encoding", "gzip")
                createHttpURLConnection.setRequestProperty("Content-Type", "application/json")
                createHttpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
                val apiKey = request.c
                // The key header is sent only when request.c is not null; a null key sends the
                // request without it.
                if (apiKey != null) {
                    createHttpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }
                // The nested use blocks close the gzip stream, which writes its trailer, and then
                // the connection's output, all before responseCode is read.
                try {
                    createHttpURLConnection.getOutputStream()
                        .use { output: OutputStream? ->
                            GZIPOutputStream(output).use { gzipOutputStream: GZIPOutputStream? ->
                                val dataEncoder = backend.a
                                val requestBody = request.b
                                val bufferedWriter =
                                    BufferedWriter(OutputStreamWriter(gzipOutputStream))
                                (dataEncoder as t7.c_2).a(requestBody, bufferedWriter)
                            }
                        }
                } catch (connectException: ConnectException) {
                    h.P(
                        "CctTransportBackend",
                        "Couldn't open connection, returning with 500",
                        connectException,
                    )
                    // A refused connection here, like an unknown host just below, becomes a result
                    // with status 500, no URL and 0 rather than an exception.
                    return d.b_2(500, null, 0.toLong())
                } catch (unknownHostException: UnknownHostException) {
                    h.P(
                        "CctTransportBackend",
                        "Couldn't open connection, returning with 500",
                        unknownHostException,
                    )
                    return d.b_2(500, null, 0.toLong())
                } catch (encodingException: EncodingException) {
                    h.P(
                        "CctTransportBackend",
                        "Couldn't encode request, returning with 400",
                        encodingException,
                    )
                    return d.b_2(400, null, 0.toLong())
                } catch (iOException: IOException) {
                    h.P(
                        "CctTransportBackend",
                        "Couldn't encode request, returning with 400",
                        iOException,
                    )
                    // ConnectException and UnknownHostException are IOException subclasses, so
                    // they must stay in the earlier clauses; moved after this one, they would map
                    // to 400 instead of 500.
                    return d.b_2(400, null, 0.toLong())
                }
                // Reading responseCode sends the request and waits for the reply; an IOException
                // at this point is not caught and propagates to the caller.
                val responseCode = createHttpURLConnection.responseCode
                h.Y("CctTransportBackend", "Status Code: $responseCode")
                h.Y("CctTransportBackend", "Content-Type: " + createHttpURLConnection.getHeaderField("Content-Type"))
                h.Y(
                    "CctTransportBackend",
                    "Content-Encoding: " + createHttpURLConnection.getHeaderField("Content-Encoding")
                )
                // Only 301, 302 and 307 count as redirects, so 303 and 308 fall through to the
                // non-200 branch. A redirect without a Location header makes URL(null) throw
                // MalformedURLException.
                if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                    return d.b_2(
                        responseCode,
                        URL(createHttpURLConnection.getHeaderField("Location")),
                        0.toLong()
                    )
                }
                // Any other code, for example 404 or 503, returns just that code with no URL and
                // 0, and the body is never read.
                if (responseCode != 200) {
                    return d.b_2(responseCode, null, 0.toLong())
                }
                // For 200 the body is unpacked only when Content-Encoding is exactly gzip,
                // otherwise the raw stream is read. The parsed value, cast to m_2, supplies its
                // field a as the third value of the result.
                return createHttpURLConnection.getInputStream().use { inputStream: InputStream? ->
                    val zipInputStream = if ("gzip" == createHttpURLConnection.getHeaderField("Content-Encoding")
                    ) GZIPInputStream(inputStream) else inputStream
                    zipInputStream.use {
                        d.b_2(
                            responseCode,
                            null,
                            (w1.s_2.a(BufferedReader(InputStreamReader(it))) as m_2).a
                        )
                    }
                }
            }

            // Rows are read from the cursor's current position to its end, and the cursor is not
            // closed here. Column 0 is the key. For example, rows (7,"a","b"), (7,"c","d") and
            // (9,"a","b") leave the key 7 with a set of two elements and the key 9 with one. The
            // result is the filled map, and null is returned.
            5 -> {
                val map = target as MutableMap<Long, MutableSet<l_2.c_2>>
                val cursor = input as Cursor
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    var set = map[id]
                    // A set is created only the first time an id appears and is reused after that,
                    // so every row with that id lands in the same set.
                    if (set == null) {
                        set = HashSet()
                        map[id] = set
                    }
                    set.add(l_2.c_2(cursor.getString(1), cursor.getString(2), null))
                }
                return null
            }

            else -> {
                // Every kind other than 0 and 5 ends up here. With a null target the input is only
                // wrapped; otherwise target's a receives input before the wrapping.
                val continuation = target as vc.l_2?
                continuation?.a(input)
                return Resource.Success(input)
            }
        }
    }

    /**
     * Kind 1 returns target's l() result. Any other kind calls c.b with each item from b.R() and
     * the value 1, then returns null.
     */
    override fun b(): Any? {
        when (kind) {
            1 -> {
                val store = target as c2.c_2
                return store.l()
            }

            else -> {
                val initializer = target as b2.l_2
                for (transportContext in initializer.b.R()) {
                    initializer.c.b(transportContext, 1)
                }
                return null
            }
        }
    }

    /**
     * The held exception goes to the listener passed in, and kind is not consulted here; e, f, g
     * and a ignore kind as well.
     */
    override fun c(listener: Any?) {
        val exception = target as Exception
        (listener as com.google.android.exoplayer2.drm.c_2.a_2).e(exception)
    }

    /**
     * The listener's J receives the held player together with the flags wrapped by n0_2.d.
     */
    override fun e(listener: Any?, flags: x3.h) {
        val player = target as n0_2
        (listener as n0_2.c_2).J(player, n0_2.d(flags))
    }

    /**
     * Returns 1 when info.e(format) is true and 0 when it is false. A DecoderQueryException gives
     * -1, so callers can tell a failed query from a refusal.
     */
    override fun f(codecInfo: Any?): Int {
        val format = target as z_2
        val info = codecInfo as com.google.android.exoplayer2.mediacodec.c_2
        return try {
            if (info.e(format)) 1 else 0
        } catch (unused: MediaCodecUtil.DecoderQueryException) {
            -1
        }
    }

    override fun g(provider: x7.b_2) {
        val componentProxy = target as c7.c_2
        // Level 3 is Log.DEBUG, so the message appears only when that tag is loggable at debug
        // level; the store below happens either way.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
        }
        // Stores the provider's value in componentProxy.b, replacing whatever it held before.
        componentProxy.b.set(provider.get() as c7.a_2)
    }

    override fun i(task: g_2): Any? {
        when (kind) {
            15 -> {
                val coordinator = target as h0_2
                var flag2 = false
                // Files are deleted only when the task succeeded. A failed task logs task.h() and
                // returns false, and the session's files are left in place.
                if (task.m()) {
                    val report = task.i() as w_2
                    val concat =
                        "Crashlytics report successfully enqueued to DataTransport: " + report.b()
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", concat, null)
                    }
                    val fileStore = coordinator.b
                    val sessionId = report.b()
                    val sessionFilter = k7.b_2(sessionId)
                    // Remove every stored file that belongs to the reported session.
                    for (file in k7.c_2.a(
                        k7.c_2.e(fileStore.c, sessionFilter),
                        k7.c_2.e(fileStore.e, sessionFilter),
                        k7.c_2.e(fileStore.d_3, sessionFilter)
                    ) as List<File>) {
                        // The result of delete is not checked, so a file that cannot be removed is
                        // skipped without notice.
                        file.delete()
                    }
                    flag2 = true
                } else {
                    Log.w(
                        "FirebaseCrashlytics",
                        "Crashlytics report could not be enqueued to DataTransport",
                        task.h()
                    )
                }
                return flag2
            }

            else -> {
                // Any kind other than 15 only counts the latch down once and returns null,
                // whatever the task's outcome.
                val countDownLatch = target as CountDownLatch
                countDownLatch.countDown()
                return null
            }
        }
    }

    override fun j(outputBuffer: f_2) {
        when (kind) {
            12 -> {
                val decoder = target as k3.b_2
                val buffer = outputBuffer as k3.h
                // Return the released buffer to the decoder's free pool.
                synchronized(decoder.b) {
                    buffer.y()
                    decoder.f[decoder.h_3++] = buffer
                    decoder.h()
                }
            }

            else -> {
                val pool = target as l3.c_2
                val entry = outputBuffer as l3.c_2.c_3
                // Clearing s and u before the entry goes back into pool.b means a reused entry
                // keeps none of its earlier values.
                entry.s = 0
                entry.u = null
                pool.b.add(entry)
            }
        }
    }

    /**
     * Returns converter.g applied to l; kind plays no part here.
     */
    override fun a(l: Long): Long {
        val converter = target as m2.o_2
        return converter.g(l)
    }
}
