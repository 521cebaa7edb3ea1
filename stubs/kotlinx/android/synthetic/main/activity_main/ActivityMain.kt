// Stand-in for the synthetic view properties that Kotlin Android Extensions generated for
// activity_main.xml: that compiler plugin can't run here, so each view is looked up by its id.
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import com.vellalin.mathsncertsolution.R

val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)

val Activity.drawerLayout: DrawerLayout get() = findViewById(R.id.drawerLayout)

val Activity.navigationView: NavigationView get() = findViewById(R.id.navigationView)
