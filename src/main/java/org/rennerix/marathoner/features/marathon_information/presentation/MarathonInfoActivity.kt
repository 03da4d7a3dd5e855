/*
 * Hosts the marathon information screen by inflating its layout and placing a
 * MarathonInformationFragment in the root container.
 */
package org.rennerix.marathoner.features.marathon_information.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import org.rennerix.marathoner.databinding.ActivityMarathonInfoBinding

@AndroidEntryPoint
class MarathonInfoActivity : Hilt_MarathonInfoActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMarathonInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, and adding it again would stack a duplicate.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
            add(binding.rootContainer.id, MarathonInformationFragment())
            commit()
        }
    }
}
