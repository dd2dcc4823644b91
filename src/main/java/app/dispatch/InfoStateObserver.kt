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

// Shared callback object; kind selects which handler body runs for the given target.
class InfoStateObserver(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : d2.a_2.a_3, l_2.d, l_2.b_2, x3.l_2.b_2, x.e_2, e_2, m2.a_2.d, MediaCodecUtil.f_2,
    s_2.a_2, f_2.a_2, x7.a_2.a_3, l5.a_2, l5.c_2, ac.c_2, r_2 {

    /**
     * kind selects the body. 0 posts an encoded request over HTTP, 5 groups cursor rows into
     * target's map, and any other kind forwards input to target and wraps it as Resource.Success.
     */
    override fun apply(input: Any?): Any? {
        when (kind) {
            0 -> {
                val backend = target as d
                val request = input as d.a_2
                h.K("CctTransportBackend", "Making request to: %s", request.a)
                val createHttpURLConnection = request.a.openConnection() as HttpURLConnection
                // Connection timeout is fixed at 30000 ms (30 s). The read timeout comes from the
                // backend.
                createHttpURLConnection.connectTimeout = 30000
                createHttpURLConnection.readTimeout = backend.g
                createHttpURLConnection.doOutput = true
                // Redirects are not followed automatically; a 301, 302 or 307 is handed back with
                // its Location URL so the caller decides whether to resend the POST there.
                createHttpURLConnection.instanceFollowRedirects = false
                createHttpURLConnection.requestMethod = "POST"
                createHttpURLConnection.setRequestProperty(
                    "User-Agent",
                    String.format("datatransport/%s android/", "3.0.0"),
                )
                createHttpURLConnection.setRequestProperty("Content-Encoding", "gzip")
                createHttpURLConnection.setRequestProperty("Content-Type", "application/json")
                createHttpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
                val apiKey = request.c
                if (apiKey != null) {
                    createHttpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }
                try {
                    // The gzip stream is nested inside the connection stream, so it closes first
                    // and writes its trailer before the request body ends. The Content-Encoding
                    // header set above depends on this compression.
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
                    // Failure to reach the host maps to 500 and a failure while writing the body
                    // maps to 400, so the caller can tell a network fault from a rejected payload.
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
                    return d.b_2(400, null, 0.toLong())
                }
                // Reading the response code is the point where the request is actually sent and
                // the reply awaited, so it must come after the body is fully written.
                val responseCode = createHttpURLConnection.responseCode
                h.Y("CctTransportBackend", "Status Code: $responseCode")
                h.Y("CctTransportBackend", "Content-Type: " + createHttpURLConnection.getHeaderField("Content-Type"))
                h.Y(
                    "CctTransportBackend",
                    "Content-Encoding: " + createHttpURLConnection.getHeaderField("Content-Encoding")
                )
                if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                    return d.b_2(
                        responseCode,
                        URL(createHttpURLConnection.getHeaderField("Location")),
                        0.toLong()
                    )
                }
                // Any status other than 200 or one of the three redirects returns that code with
                // no URL and a zero third value, and the body is not read.
                if (responseCode != 200) {
                    return d.b_2(responseCode, null, 0.toLong())
                }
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

            5 -> {
                val map = target as MutableMap<Long, MutableSet<l_2.c_2>>
                val cursor = input as Cursor
                // Rows are grouped by the id in column 0, and a set is created the first time an
                // id is seen. Columns 1 and 2 fill each entry. The target map is filled in place
                // and null is returned.
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    var set = map[id]
                    if (set == null) {
                        set = HashSet()
                        map[id] = set
                    }
                    set.add(l_2.c_2(cursor.getString(1), cursor.getString(2), null))
                }
                return null
            }

            else -> {
                val continuation = target as vc.l_2?
                continuation?.a(input)
                return Resource.Success(input)
            }
        }
    }

    override fun b(): Any? {
        when (kind) {
            1 -> {
                val store = target as c2.c_2
                return store.l()
            }

            else -> {
                val initializer = target as b2.l_2
                // Each transport context from initializer.b is passed to initializer.c with the
                // value 1.
                for (transportContext in initializer.b.R()) {
                    initializer.c.b(transportContext, 1)
                }
                return null
            }
        }
    }

    override fun c(listener: Any?) {
        val exception = target as Exception
        (listener as com.google.android.exoplayer2.drm.c_2.a_2).e(exception)
    }

    override fun d(task: g_2) {
        val staffCare = target as StaffCare
        // On failure, a new observer for the same StaffCare is handed to
        // FirebaseMessaging.c().e(). d() ignores kind, so if that observer is called it runs this
        // same body, and this repeats with no limit until a task succeeds.
        if (!task.m()) {
            // Registers the retry observer and returns without touching the stored token.
            FirebaseMessaging.c().e().b(InfoStateObserver(staffCare, 17))
            return
        }
        val prefs = staffCare.injector
        val token = task.i() as String
        // apply() writes the token asynchronously, so a read right after this may briefly see the
        // old value.
        prefs.sharedPreferences.edit().putString(prefs.pushTokenKey, token).apply()
    }

    override fun e(listener: Any?, flags: x3.h) {
        val player = target as n0_2
        (listener as n0_2.c_2).J(player, n0_2.d(flags))
    }

    override fun f(codecInfo: Any?): Int {
        val format = target as z_2
        val info = codecInfo as com.google.android.exoplayer2.mediacodec.c_2
        // 1 means the codec supports the format, 0 means it does not, and -1 means the support
        // query threw.
        return try {
            if (info.e(format)) 1 else 0
        } catch (unused: MediaCodecUtil.DecoderQueryException) {
            -1
        }
    }

    override fun g(provider: x7.b_2) {
        val componentProxy = target as c7.c_2
        // Level 3 is Log.DEBUG, so the message is built and logged only when debug logging is on
        // for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
        }
        componentProxy.b.set(provider.get() as c7.a_2)
    }

    /**
     * Each kind binds a Resource stream to one screen: Loading, Success and Error each update that
     * screen's views. Kinds below 19 or above 28 fall through to InfoActivity.
     */
    override fun h(value: Any?) {
        when (kind) {
            19 -> {
                val activity = target as BenefitsActivity
                val state = value as Resource<*>
                // Loading is shown through the progress layout here, not the loading dialog.
                if (state is Resource.Loading) {
                    (activity.getBinding() as app.binding.ActivityBenefitsBinding).progressActivity.d()
                } else if (state is Resource.Success<*>) {
                    // A non-empty list replaces the adapter. An empty one switches the layout to
                    // its empty view.
                    if ((state.data as Collection<*>).isNotEmpty()) {
                        (activity.getBinding() as app.binding.ActivityBenefitsBinding).progressActivity.b()
                        (activity.getBinding() as app.binding.ActivityBenefitsBinding).benefitsRecyclerView.adapter =
                            benefits.BenefitsAdapter(state.data as List<Nothing>, benefits.BenefitClickListener(activity))
                    } else {
                        val progressActivity =
                            activity.findCachedViewById(R.id.progressActivity) as ProgressRelativeLayout
                        activity.showEmptyView(progressActivity)
                    }
                } else if (state is Resource.Error) {
                    activity.loadingDialog.hideLoading()
                    val progressActivity2 =
                        activity.findCachedViewById(R.id.progressActivity) as ProgressRelativeLayout
                    activity.showErrorView(
                        progressActivity2,
                        onRetry = benefits.BenefitsRetryListener(activity)
                    )
                }
            }

            20 -> {
                val activity = target as ComplainsActivity
                val state = value as Resource<*>
                if (state is Resource.Loading) {
                    activity.loadingDialog.showLoading()
                } else if (state is Resource.Success<*>) {
                    activity.loadingDialog.hideLoading()
                    // The server's total decides between list and empty view, not the size of the
                    // returned page.
                    if ((state.data as app.model.complain.ComplainsResponse).total > 0) {
                        (activity.getBinding() as app.binding.ActivityComplainsBinding).emptyView.visibility = 4
                        (activity.getBinding() as app.binding.ActivityComplainsBinding).complainsRecyclerView.visibility = 0
                        val adapter =
                            (activity.getBinding() as app.binding.ActivityComplainsBinding).complainsRecyclerView.adapter as app.ui.complain.ComplainsAdapter
                        val complainsAdapterList =
                            (state.data as app.model.complain.ComplainsResponse).complains
                        adapter.complainsAdapterList = complainsAdapterList
                        adapter.notifyDataSetChanged()
                    } else {
                        // The header is hidden only when the first page is empty. For later pages
                        // it stays, and the empty view replaces the list.
                        if (activity.currentPage == 0) {
                            (activity.getBinding() as app.binding.ActivityComplainsBinding).headerView.visibility = 8
                        }
                        (activity.getBinding() as app.binding.ActivityComplainsBinding).emptyView.visibility = 0
                        (activity.getBinding() as app.binding.ActivityComplainsBinding).complainsRecyclerView.visibility = 4
                    }
                } else if (state is Resource.Error) {
                    activity.loadingDialog.hideLoading()
                    // Toast duration 0 is LENGTH_SHORT.
                    Toast.makeText(activity, "Error", 0).show()
                }
            }

            21 -> {
                val fragment = target as app.complaint.ui.ComplainResponsesFragment
                val state = value as Resource<*>
                if (state is Resource.Loading) {
                    fragment.dialog.showLoading()
                } else if (state is Resource.Success<*>) {
                    fragment.dialog.hideLoading()
                    // An empty result leaves the adapter's existing list as it is.
                    if ((state.data as Collection<*>).isNotEmpty()) {
                        val adapter2 =
                            (fragment.binding.responsesRecyclerView as RecyclerView).adapter as app.complaint.ui.ComplainResponseAdapter
                        adapter2.responseList = nc.g_2.T(state.data as Iterable<*>)
                        adapter2.notifyDataSetChanged()
                    }
                } else if (state is Resource.Error) {
                    fragment.dialog.hideLoading()
                    Toast.makeText(fragment.g(), "Error", 0).show()
                }
            }

            22 -> {
                val activity = target as ComplainsDetailsActivity
                val state = value as Resource<*>
                if (state is Resource.Loading) {
                    activity.loadingDialog.showLoading()
                } else if (state is Resource.Success<*>) {
                    activity.loadingDialog.hideLoading()
                    // Only the status id is kept from the details response.
                    activity.statusId = (state.data as app.model.complain.ComplainDetailsResponse).complain.statusId
                } else if (state is Resource.Error) {
                    activity.loadingDialog.hideLoading()
                    Toast.makeText(activity, "Error", 0).show()
                }
            }

            23 -> {
                val activity = target as CreateComplainStep2Activity
                val state = value as Resource<*>
                if (state is Resource.Loading) {
                    activity.loadingDialog.showLoading()
                } else if (state is Resource.Success<*>) {
                    activity.loadingDialog.hideLoading()
                    // Flag 16 is FLAG_NOT_TOUCHABLE, so the activity window stops taking touches
                    // once the sent dialog is up. It is not cleared here.
                    activity.window.setFlags(16, 16)
                    val supportFragmentManager = activity.supportFragmentManager
                    val sentDialog: DialogFragment = complaint.ComplainSentDialog()
                    // Not cancelable, so back and outside taps do not dismiss the dialog and leave
                    // the blocked window behind.
                    sentDialog.isCancelable = false
                    sentDialog.show(supportFragmentManager, "")
                    sentDialog.setStyle(
                        DialogFragment.STYLE_NO_TITLE,
                        android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth
                    )
                } else if (state is Resource.Error) {
                    activity.loadingDialog.hideLoading()
                    activity.showErrorMessage()
                }
            }

            24 -> {
                val activity = target as CreateComplainActivity
                val state = value as Resource<*>
                if (state is Resource.Loading) {
                    activity.loadingDialog.showLoading()
                } else if (state is Resource.Success<*>) {
                    activity.loadingDialog.hideLoading()
                    val adapter3 =
                        (activity.getBinding() as app.binding.ActivityCreateComplainBinding).categoriesRecyclerView.adapter as app.complaint.ComplaintCategoryAdapter
                    val categoryList = state.data as List<Nothing>
                    adapter3.categoryList = categoryList
                    adapter3.notifyDataSetChanged()
                } else if (state is Resource.Error) {
                    activity.loadingDialog.hideLoading()
                    activity.showErrorMessage()
                }
            }

            25 -> {
                val activity = target as CreateNewRequestActivity
                val state = value as Resource<*>
                if (state is Resource.Loading) {
                    activity.loadingDialog.showLoading()
                } else if (state is Resource.Success<*>) {
                    activity.loadingDialog.hideLoading()
                    val adapter4 =
                        (activity.getBinding() as app.binding.ActivityCreateNewRequestBinding).requestTypesRecyclerView.adapter as ta.CreateNewRequestAdapter
                    val requestTypeList =
                        state.data as List<Nothing>
                    adapter4.requestTypeList = requestTypeList
                    adapter4.notifyDataSetChanged()
                } else if (state is Resource.Error) {
                    activity.loadingDialog.hideLoading()
                    activity.showErrorMessage()
                }
            }

            26 -> {
                val activity = target as CreateRequestStep2Activity
                val state = value as Resource<*>
                if (state is Resource.Loading) {
                    activity.loadingDialog.showLoading()
                } else if (state is Resource.Success<*>) {
                    activity.loadingDialog.hideLoading()
                    val builder = AlertDialog.Builder(activity)
                    val inflate =
                        LayoutInflater.from(activity)
                            .inflate(R.layout.activity_dialog_hrrequest, null)
                    builder.setView(inflate)
                    val imageView = inflate.findViewById<ImageView>(R.id.dialog_image)
                    val textView = inflate.findViewById<TextView>(R.id.dialog_text)
                    val imageButton = inflate.findViewById<ImageButton>(R.id.dialog_button)
                    imageView.setImageResource(R.drawable.message_icon)
                    textView.text = "تم ارسال الطلب بنجاح"
                    imageButton.setOnClickListener(ui.common.ViewClickListener(activity, 5))
                    val create = builder.create()
                    create.show()
                    // The dialog cannot be dismissed with back or an outside tap, only through its
                    // button listener.
                    create.setCancelable(false)
                } else if (state is Resource.Error) {
                    activity.loadingDialog.hideLoading()
                    activity.showErrorMessage()
                }
            }

            27 -> {
                val activity = target as DetailsOfRequestActivity
                val state = value as Resource<*>
                if (state is Resource.Loading) {
                    activity.loadingDialog.showLoading()
                } else if (state is Resource.Success<*>) {
                    activity.loadingDialog.hideLoading()
                    activity.statusId = (state.data as app.hr.model.RequestDetailsResponse).request.statusId
                } else if (state is Resource.Error) {
                    activity.loadingDialog.hideLoading()
                    activity.showErrorMessage()
                }
            }

            28 -> {
                val activity = target as EmpRequestsActivity
                val state = value as Resource<*>
                if (state is Resource.Loading) {
                    activity.loadingDialog.showLoading()
                } else if (state is Resource.Success<*>) {
                    activity.loadingDialog.hideLoading()
                    // Same paging rule as the complaints list: total > 0 shows the list, and an
                    // empty first page also hides the header.
                    if ((state.data as app.hr.model.EmployeeRequestsResponse).total > 0) {
                        (activity.getBinding() as app.binding.ActivityEmpRequestsBinding).requestsRecyclerView.visibility = 0
                        (activity.getBinding() as app.binding.ActivityEmpRequestsBinding).emptyView.visibility = 4
                        val adapter5 =
                            (activity.getBinding() as app.binding.ActivityEmpRequestsBinding).requestsRecyclerView.adapter as va.CardAdapterRequests
                        val adapterList =
                            (state.data as app.hr.model.EmployeeRequestsResponse).requests
                        adapter5.list = adapterList
                        adapter5.notifyDataSetChanged()
                    } else {
                        if (activity.currentPage == 0) {
                            (activity.getBinding() as app.binding.ActivityEmpRequestsBinding).headerView.visibility = 8
                        }
                        (activity.getBinding() as app.binding.ActivityEmpRequestsBinding).requestsRecyclerView.visibility = 4
                        (activity.getBinding() as app.binding.ActivityEmpRequestsBinding).emptyView.visibility = 0
                    }
                } else if (state is Resource.Error) {
                    activity.loadingDialog.hideLoading()
                    activity.showErrorMessage()
                }
            }

            else -> {
                val activity = target as InfoActivity
                val state = value as Resource<*>
                if (state is Resource.Loading) {
                    (activity.getBinding() as app.binding.ActivityInfoBinding).progressActivity.d()
                } else if (state is Resource.Success<*>) {
                    if ((state.data as medicalinfo.InfoResponse).items.isNotEmpty()) {
                        (activity.getBinding() as app.binding.ActivityInfoBinding).progressActivity.b()
                        val infoAdapter = activity.infoAdapter
                        val infoList = (state.data as medicalinfo.InfoResponse).items
                        if (infoList != null) {
                            // Items are appended, not replaced, so successive pages accumulate in
                            // the adapter.
                            infoAdapter.items.addAll(infoList)
                            infoAdapter.notifyDataSetChanged()
                        }
                    } else if (activity.infoAdapter.itemCount == 0) {
                        val progressActivity3 =
                            activity.findCachedViewById(R.id.progressActivity) as ProgressRelativeLayout
                        activity.showEmptyView(progressActivity3)
                    } else {
                        (activity.getBinding() as app.binding.ActivityInfoBinding).progressActivity.b()
                    }
                } else if (state is Resource.Error) {
                    activity.loadingDialog.hideLoading()
                    val progressActivity4 =
                        activity.findCachedViewById(R.id.progressActivity) as ProgressRelativeLayout
                    activity.showErrorView(
                        progressActivity4,
                        onRetry = info.InfoRetryListener(activity)
                    )
                }
            }
        }
    }

    /**
     * kind 15 clears a session's stored files once its report is enqueued and returns whether that
     * happened. Other kinds only count down target's latch.
     */
    override fun i(task: g_2): Any? {
        when (kind) {
            15 -> {
                val coordinator = target as h0_2
                var flag2 = false
                // The session's files are deleted only after a successful enqueue. On failure they
                // stay on disk and false is returned.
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
                val countDownLatch = target as CountDownLatch
                // Counts down whatever the task's outcome, so a thread waiting on the latch is
                // released on failure as well as on success.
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
                // Clear s and u before pooling so the next user of this entry does not see the
                // previous contents.
                entry.s = 0
                entry.u = null
                pool.b.add(entry)
            }
        }
    }

    override fun a(l: Long): Long {
        val converter = target as m2.o_2
        return converter.g(l)
    }
}
