package com.valmetec.zhuanshengben

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Does the host's part for the app under Robolectric: starts the backend replacement, opens the
 * launcher activity, follows the activities that the app starts and finishes, and takes the user's
 * steps (tap a view by its id name, type into a view, pick a list item, back, wait), and the phone's part:
 * the SMS code, the permission prompt, the gallery, a mounted external storage.
 */
class AppDriver(val server: BackendServer = shared) {
    companion object {
        /** One server a run: the app reads its address once (URLConstant.BASE_URL, the Retrofit singletons). */
        val shared: BackendServer by lazy { BackendServer.start(0) }
    }

    init {
        System.setProperty("zsb.backend.url", server.url())
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED) // as a phone's is
        // A device's display has at least one mode (BaseActivity picks the fastest); Robolectric's has none.
        org.robolectric.shadows.ShadowDisplayManager.setSupportedModes(
            android.view.Display.DEFAULT_DISPLAY,
            org.robolectric.shadows.ShadowDisplayManager.ModeBuilder.modeBuilder(1).setWidth(1080).setHeight(1920).setRefreshRate(60f).build()
        )
    }

    private class Entry(val controller: ActivityController<out Activity>, val requestCode: Int)

    private val stack = ArrayList<Entry>()
    /** Intents the app sent to other apps (no component: market, installer, browser), oldest first. */
    val outside = ArrayList<Intent>()
    private val pending = ArrayDeque<org.robolectric.shadows.ShadowActivity.IntentForResult>()
    private var shots = 0
    val activity: Activity get() = stack.last().controller.get()

    /** Opens the launcher activity of the manifest. */
    fun launch(): AppDriver {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return open(launcher)
    }

    fun open(intent: Intent, requestCode: Int = -1): AppDriver {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        stack.add(Entry(Robolectric.buildActivity(cls, intent).setup(), requestCode))
        return settle()
    }

    /** Lets the main looper and the network threads run for [ms] milliseconds, then follows the screens. */
    fun waitFor(ms: Long): AppDriver {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        return settle()
    }

    private fun settle(): AppDriver {
        for (i in 0 until 20) {
            shadowOf(Looper.getMainLooper()).idle()
            val top = stack.lastOrNull() ?: return this
            // Robolectric keeps each started intent in two lists: take it from one, drop its twin from the other.
            // It hands them out newest first: open them oldest first (pending), as a device does.
            generateSequence { shadowOf(top.controller.get()).nextStartedActivityForResult
                ?.also { shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity }
                ?: shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                    .nextStartedActivity?.let { org.robolectric.shadows.ShadowActivity.IntentForResult(it, -1, null) } }
                .toList().asReversed().let { pending.addAll(it) }
            val started = pending.removeFirstOrNull()
            if (started != null && started.intent.component == null) { outside.add(started.intent); continue }
            if (started != null && started.intent.component != null) {
                if (started.intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
                    stack.forEach { if (!it.controller.get().isDestroyed) it.controller.pause().stop().destroy() }
                    stack.clear()
                }
                val cls = Class.forName(started.intent.component!!.className).asSubclass(Activity::class.java)
                top.controller.get().takeIf { !it.isFinishing && !it.isDestroyed && stack.contains(top) }?.let { top.controller.pause().stop() }
                stack.add(Entry(Robolectric.buildActivity(cls, started.intent).setup(), started.requestCode))
                continue
            }
            val finished = stack.lastOrNull { it.controller.get().isFinishing } ?: return this
            val index = stack.indexOf(finished)
            val result = shadowOf(finished.controller.get())
            if (!finished.controller.get().isDestroyed) finished.controller.pause().stop().destroy()
            stack.removeAt(index)
            if (index == stack.size && stack.isNotEmpty()) {
                val below = stack.last()
                if (finished.requestCode >= 0) {
                    shadowOf(below.controller.get()).receiveResult(
                        Intent(below.controller.get(), finished.controller.get().javaClass),
                        result.resultCode, result.resultIntent
                    )
                }
                below.controller.restart().resume()
            }
        }
        return this
    }

    /** The latest dialog showing over the top screen (a dialog of a screen below it is hidden, as on a phone). */
    private fun dialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { d ->
        var c: android.content.Context? = d.context
        while (c is android.content.ContextWrapper && c !is Activity) c = c.baseContext
        d.isShowing && (c !is Activity || c === activity)
    }

    /** A view by its id name, the app's or android's (android.R.id.edit, button1). */
    fun view(idName: String): View {
        val ids = listOf(activity.packageName, "android").map { activity.resources.getIdentifier(idName, "id", it) }.filter { it != 0 }
        require(ids.isNotEmpty()) { "no id $idName" }
        val over = dialog()?.window?.decorView
        return ids.firstNotNullOfOrNull { over?.findViewById<View>(it)?.takeIf { v -> v.isShown } }
            ?: ids.firstNotNullOfOrNull { activity.window.decorView.findViewById(it) }
            ?: error("no view $idName on ${activity.javaClass.simpleName}")
    }

    fun tap(idName: String): AppDriver {
        view(idName).performClick()
        return waitFor(300)
    }

    fun type(idName: String, text: String): AppDriver {
        (view(idName) as EditText).setText(text)
        return settle()
    }

    /** Types the last SMS code that the backend sent to [phone] into [idName] (the user reads it on the phone). */
    fun sms(idName: String, phone: String): AppDriver {
        val end = System.currentTimeMillis() + 5000
        while (server.lastSmsCode(phone) == null && System.currentTimeMillis() < end) waitFor(100)
        return type(idName, server.lastSmsCode(phone) ?: error("no SMS code sent to $phone"))
    }

    private var answered: Any? = null

    /** The user's "allow": grants the permissions that the manifest declares, and answers a request that is waiting. */
    fun allow(): AppDriver {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val declared = app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions!!
        shadowOf(app).grantPermissions(*declared)
        val asked = stack.lastOrNull()?.let { shadowOf(activity).lastRequestedPermission }
        if (asked != null && asked !== answered) {
            answered = asked
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        }
        return settle()
    }

    /** The gallery's part (a device's photos): the picture selector that the app opened returns one picture, cropped and compressed. */
    fun pick(): AppDriver {
        val png = File(activity.cacheDir, "pick-${System.nanoTime()}.png")
        png.writeBytes(java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="))
        val media = com.luck.picture.lib.entity.LocalMedia().apply { path = png.path; cutPath = png.path; compressPath = png.path }
        activity.setResult(Activity.RESULT_OK, com.luck.picture.lib.PictureSelector.putIntentResult(arrayListOf(media)))
        activity.finish()
        return waitFor(800)
    }

    /** Taps the n-th item (from 0) of a RecyclerView or a list, scrolled to it first; or the view [child] in a RecyclerView's row (its button). */
    fun item(idName: String, n: Int, child: String? = null): AppDriver {
        when (val list = view(idName)) {
            is RecyclerView -> {
                list.scrollToPosition(n); list.measure(0, 0); list.layout(0, 0, 1080, 20000)
                val row = list.findViewHolderForAdapterPosition(n)!!.itemView
                (if (child == null) row else row.findViewById<View>(activity.resources.getIdentifier(child, "id", activity.packageName))).performClick()
            }
            is AbsListView -> list.performItemClick(list.getChildAt(n), n, list.adapter.getItemId(n))
            else -> (list as ViewGroup).getChildAt(n).performClick()
        }
        return waitFor(300)
    }

    /** The top screen rebuilt as after a rotation: its state saved through a Parcel (as the system keeps it), a new instance made from it. */
    fun recreate(): AppDriver {
        val old = stack.removeAt(stack.size - 1)
        val state = android.os.Bundle().also { old.controller.pause().stop().saveInstanceState(it).destroy() }
        val parcel = android.os.Parcel.obtain()
        parcel.writeBundle(state); parcel.setDataPosition(0)
        val restored = parcel.readBundle(old.controller.get().classLoader).also { parcel.recycle() }
        stack.add(Entry(Robolectric.buildActivity(old.controller.get().javaClass, old.controller.get().intent).setup(restored), old.requestCode))
        return waitFor(800)
    }

    fun back(): AppDriver {
        val d = dialog()
        if (d != null) d.onBackPressed() else {
            // The back key, as a user presses it (some screens ask before leaving in onKeyDown).
            activity.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK))
            activity.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK))
        }
        return waitFor(300) // as after a tap: the screen underneath gets its answers
    }

    /** The visible text of the top screen (and of a dialog shown over it), one line a view. */
    fun screen(): String {
        val out = StringBuilder("== ${activity.javaClass.simpleName}\n")
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out.append(v.text.toString().trim()).append('\n')
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        dialog()?.let { out.append("-- dialog\n"); walk(it.window!!.decorView) }
        return out.toString()
    }

    /** Saves the top screen (and a dialog over it) as a PNG under target/screens/ and returns the file. */
    fun snap(name: String = activity.javaClass.simpleName): File {
        val w = 1080
        val h = 1920
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        fun draw(v: View, widthSpec: Int, heightSpec: Int) {
            v.measure(widthSpec, heightSpec)
            v.layout(0, 0, v.measuredWidth, v.measuredHeight)
            canvas.save()
            canvas.translate((w - v.measuredWidth) / 2f, (h - v.measuredHeight) / 2f)
            v.draw(canvas)
            canvas.restore()
        }
        val exactly = View.MeasureSpec.EXACTLY
        draw(activity.window.decorView, View.MeasureSpec.makeMeasureSpec(w, exactly), View.MeasureSpec.makeMeasureSpec(h, exactly))
        dialog()?.window?.decorView?.let {
            canvas.drawColor(0x99000000.toInt())
            draw(it, View.MeasureSpec.makeMeasureSpec(w * 9 / 10, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST))
        }
        val file = File(System.getProperty("screens.dir", "target/screens"), "%02d-%s.png".format(++shots, name))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    fun stop() {
        stack.asReversed().forEach { if (!it.controller.get().isDestroyed) it.controller.pause().stop().destroy() }
        stack.clear()
    }
}
