/*
 * Hosts the app's single screen: a toolbar, a navigation drawer and a frame that starts with the
 * chapter list fragment. onCreate initializes ads and the rate prompt, sets up the toolbar and
 * adds the first fragment only on a fresh start. onPostCreate then builds the drawer toggle and
 * the navigation listener once the layout is in place. Drawer selections are acted on half a
 * second later through onMenuItemSelected, which opens store pages, an email chooser or a custom
 * tab. The toolbar's share item and every permission result both lead to shareApp.
 */
package com.vellalin.mathsncertsolution

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.MobileAds
import com.google.android.material.navigation.NavigationView
import hotchemi.android.rate.AppRate
import kotlinx.android.synthetic.main.activity_main.*

class MainActivity : AppCompatActivity() {
    // Null until setupDrawer runs in onPostCreate, so every use goes through a safe call.
    private var drawerToggle: ActionBarDrawerToggle? = null

    // The prompt becomes eligible from install day 0 after 3 launches and asks again 1 day after
    // "later"; monitor() runs before the condition check so this launch is counted first.
    private fun initAppRate() {
        val appRate = AppRate.with(this)
        appRate.setInstallDays(0)
        appRate.setLaunchTimes(3)
        appRate.setRemindInterval(1)
        appRate.setShowLaterButton(true)
        appRate.setDebug(false)
        appRate.setOnClickButtonListener(LogCallback)
        appRate.monitor()
        AppRate.showRateDialogIfMeetsConditions(this)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so that views inflated from then on can load vector drawables
        // from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        MobileAds.initialize(this, EmptyAdListener)
        initAppRate()
        setupToolbar()
        // On recreation the fragment manager restores the previous fragment, so adding one here
        // would stack a duplicate.
        if (savedInstanceState == null) showFragment(ChapterListFragment())
    }

    // Drawer setup waits until here so the toggle syncs with the drawer state restored during
    // onCreate.
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setupDrawer()
        setupNavigationDrawer()
        drawerToggle?.syncState()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Lets the toggle adjust its indicator to the new configuration; it does nothing if the
        // toggle does not exist yet.
        drawerToggle?.onConfigurationChanged(newConfig)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The share chooser opens whatever the request code or grant results are.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        shareApp()
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            title = "Class 9 Maths Ncert Solution"
        }
    }

    // A null fragment is ignored; otherwise it replaces whatever is in the main frame, with no
    // back-stack entry.
    private fun showFragment(fragment: Fragment?) {
        fragment?.also {
            supportFragmentManager.beginTransaction().replace(R.id.frame_main, it).commit()
        }
    }

    private fun setupDrawer() {
        // Empty anonymous subclass; it links the toolbar's drawer icon to the drawer's open and
        // close, with the two strings as accessibility descriptions.
        drawerToggle = object : ActionBarDrawerToggle(
            this,
            drawerLayout,
            toolbar,
            R.string.open,
            R.string.close
        ) {}
        drawerToggle?.also {
            drawerLayout.addDrawerListener(it)
            it.isDrawerIndicatorEnabled = true
            it.syncState()
        }
    }

    private fun setupNavigationDrawer() {
        // A null tint list keeps each menu icon's own colors instead of one shared tint.
        navigationView.itemIconTintList = null
        navigationView.setNavigationItemSelectedListener(object :
                NavigationView.OnNavigationItemSelectedListener {
                override fun onNavigationItemSelected(item: MenuItem): Boolean {
                    val itemId = item.itemId
                    // Handle the selection after the drawer has had time to close
                    Handler().postDelayed({
                        // The delayed action is skipped if the activity has started finishing
                        // during the wait.
                        if (!isFinishing) {
                            onMenuItemSelected(itemId)
                        }
                    }, 500)
                    drawerLayout.closeDrawer(Gravity.START)
                    // Returning false leaves the tapped item unchecked, so no drawer entry stays
                    // highlighted.
                    return false
                }
            })
    }

    private fun onMenuItemSelected(id: Int) {
        when (id) {
            // Store pages of other apps go through Gotomarket, which falls back to the web page
            // when no store app is present.
            R.id.class10math -> Gotomarket("com.vellalin.sciencesolutions")
             R.id.lakhmir_singh -> Gotomarket("com.lakhmirsingh.solutions")
            // Opens a store search for the publisher's apps; if no app can handle it, the
            // exception is swallowed and nothing happens.
            R.id.more_apps -> try {
                startActivity(
                    Intent(Intent.ACTION_VIEW).setData(
                        Uri.parse("market://search?q=pub:Example Publisher")
                    )
                )
            } catch (ignored: Exception) {
            }
            R.id.rate_us -> rateApp()
            R.id.correction -> {
                // SENDTO with a mailto URI limits the chooser to email apps; only the subject is
                // filled in.
                val email = Intent(
                    Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", "contact@support.example", null
                    )
                )
                email.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))

                try {
                    startActivity(Intent.createChooser(email, "Send email..."))
                } catch (ignored: Exception) {

                }
            }
            // If the custom tab cannot launch, the exception text is shown to the user as a toast.
            R.id.myprivacy -> {
                val customTabsIntent = CustomTabsIntent.Builder().build()
                try {
                    customTabsIntent.launchUrl(
                        this, Uri.parse("https://privacy.example/home")
                    )
                } catch (e: Exception) {
                    toast(e.toString())
                }

            }
        }
    }

    companion object {
        /**
         * Captures the root view that contains [view] as a bitmap.
         */
        fun takeScreenshot(view: View): Bitmap {
            // The root view is used, so the whole window content is captured rather than just the
            // given view.
            val screenView = view.rootView
            screenView.isDrawingCacheEnabled = true
            // The bitmap is copied before the cache is disabled, because disabling the cache
            // discards the cached bitmap.
            val bitmap = Bitmap.createBitmap(screenView.drawingCache)
            screenView.isDrawingCacheEnabled = false
            return bitmap
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_toolbar, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_share -> shareApp()
        }
        // Every item is reported as handled, including items other than share.
        return true
    }
}
