/*
 * A full-window dialog that opens the event's url in a WebView and closes on its button. show is
 * the entry point: it stores the Event in the arguments, so a dialog that FragmentManager
 * recreates still finds it. The TAG names the dialog in the FragmentManager.
 */
package ru.belvifen.europa.presentation.dialog.event

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import ru.belvifen.europa.R
import ru.belvifen.europa.databinding.DialogEventBinding
import ru.belvifen.europa.domen.model.Event

/**
 * The event's page.
 */
class EventDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog window is created, which happens after
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.Theme_EdgeDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogEventBinding.inflate(inflater, container, false)
        // The cast throws if the dialog was created without show supplying an Event.
        val event = requireArguments().getSerializable(EVENT) as Event
        // This runs each time the view is created, so a recreated dialog loads the page again.
        binding.webView.loadUrl(event.url)
        binding.closeButton.setOnClickListener { dismiss() }
        return binding.root
    }

    companion object {
        private const val TAG = "EventDialog"
        private const val EVENT = "event"

        fun show(fragmentManager: FragmentManager, event: Event) {
            EventDialog().apply { arguments = bundleOf(EVENT to event) }.show(fragmentManager, TAG)
        }
    }
}
