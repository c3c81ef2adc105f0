/*
 * Inflates the root layout and follows RootViewModel's event. While an event is present, the
 * banner is visible, shows the event's image and opens EventDialog when tapped. A null event hides
 * the banner.
 */
package ru.belvifen.europa.presentation.root

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.belvifen.europa.databinding.ActivityRootBinding
import ru.belvifen.europa.presentation.dialog.event.EventDialog
import ru.belvifen.europa.utils.loadImage

/**
 * Hosts the navigation (splash, then pager) and, while the server has an event, its banner.
 */
class RootActivity : AppCompatActivity() {

    private val viewModel by viewModel<RootViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityRootBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Observing with the activity as owner delivers only while it is at least started, and
        // stops when it is destroyed.
        viewModel.event.observe(this) { event ->
            binding.eventLayout.isVisible = event != null
            binding.eventView.loadImage(event?.image)
            // The listener is replaced on every emission, so a tap always opens the latest event.
            // The null check keeps a tap on a hidden banner from doing anything.
            binding.eventView.setOnClickListener {
                event?.let { EventDialog.show(supportFragmentManager, it) }
            }
        }
    }
}
