/*
 * Shows one podcast: its title, its episode list and controls for the episode in the view model's
 * player. Taps and the progress touch go straight to PodcastViewModel, and the screen redraws only
 * from its LiveData: podcast fills title and list, currentEpisode the header, playbackState the
 * play icon and progress the bar. Tapping the title lists the podcasts the loaded one offers; a
 * pick loads that url into the same view model, which replaces the episodes while the current
 * episode plays on.
 */
package ru.belvifen.europa.presentation.screen.podcast

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.belvifen.europa.R
import ru.belvifen.europa.databinding.FragmentPodcastBinding
import ru.belvifen.europa.databinding.ItemEpisodeBinding
import ru.belvifen.europa.databinding.ItemPodcastBinding
import ru.belvifen.europa.domen.model.PodcastItem.Episode
import ru.belvifen.europa.domen.model.PodcastItem.Podcast
import ru.belvifen.europa.domen.model.Screen
import ru.belvifen.europa.presentation.base.BaseAdapter
import ru.belvifen.europa.presentation.base.BaseFragment
import ru.belvifen.europa.presentation.base.BaseHolder
import ru.belvifen.europa.presentation.base.EqualityComparator

/**
 * A podcast screen: the podcast, its episodes and the player of the current one.
 */
class PodcastFragment : BaseFragment<FragmentPodcastBinding, PodcastViewModel>(R.layout.fragment_podcast) {

    override val viewModel by viewModel<PodcastViewModel>()

    override val binding by viewBinding(FragmentPodcastBinding::bind)

    /**
     * A tap on an episode makes it current and starts it at once through the view model.
     */
    private val episodesAdapter by lazy {
        BaseAdapter<Episode, ItemEpisodeBinding>(
            { inflater, parent -> ItemEpisodeBinding.inflate(inflater, parent, false) },
            { EpisodeHolder(it) },
            EqualityComparator(),
        ) { episode, _ ->
            viewModel.selectEpisode(episode)
        }
    }

    override fun FragmentPodcastBinding.initView(view: View, savedInstanceState: Bundle?) {
        // The bar's scale matches the view model's thousandths, so a progress of 500 fills half
        // the bar.
        progressBar.max = PodcastViewModel.MAX_PROGRESS
        episodesView.adapter = episodesAdapter
        // The list is read at tap time; before a podcast loads the popup opens with no rows.
        podcastNameView.setOnClickListener { showPodcasts(viewModel.podcast.value?.podcasts.orEmpty()) }
        playImageView.setOnClickListener { viewModel.play() }
        // Each tap moves 30 seconds; seekTo clamps the result to the episode's start and end.
        timeBackImageView.setOnClickListener { viewModel.seekBy(-PodcastViewModel.SEEK_STEP_MS) }
        timeForwardImageView.setOnClickListener { viewModel.seekBy(PodcastViewModel.SEEK_STEP_MS) }
        // The touched share goes to seekToShare, which drops it while the episode's duration is
        // still unknown.
        progressLayout.onTouchShare = viewModel::seekToShare
        // Skipped when state is restored, so a rotation starts no second fetch; a screen without
        // url loads nothing.
        if (savedInstanceState == null) {
            (requireArguments().getSerializable(SCREEN) as Screen).url?.let(viewModel::load)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.podcast.observe(viewLifecycleOwner) {
            binding.podcastNameView.text = it.title
            episodesAdapter.submitList(it.episodes.orEmpty())
        }
        viewModel.currentEpisode.observe(viewLifecycleOwner) {
            binding.currentEpisodeDateView.text = it.date
            // An episode without a description shows its name instead.
            binding.currentEpisodeDescriptionView.text = it.description ?: it.name
        }
        viewModel.playbackState.observe(viewLifecycleOwner) {
            binding.playImageView.setImageResource(if (it.isPlaying) R.drawable.ic_pause else R.drawable.ic_play_podcast)
        }
        // Values run from 0 to MAX_PROGRESS and come in every half second while the view model
        // lives.
        viewModel.progress.observe(viewLifecycleOwner) { binding.progressBar.progress = it }
    }

    /**
     * The podcasts on item_podcast rows under the podcast's name; a pick loads that podcast.
     */
    private fun showPodcasts(podcasts: List<Podcast>) {
        val popup = ListPopupWindow(requireContext())
        popup.anchorView = binding.podcastNameView
        // The layout id is handed to ArrayAdapter, but getView builds each row itself through
        // ItemPodcastBinding, whose root is the TextView that takes the title.
        popup.setAdapter(object : ArrayAdapter<Podcast>(requireContext(), R.layout.item_podcast, podcasts) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                // A recycled row is bound again rather than inflated anew.
                val row = convertView?.let(ItemPodcastBinding::bind) ?: ItemPodcastBinding.inflate(layoutInflater, parent, false)
                row.root.text = podcasts[position].title
                return row.root
            }
        })
        popup.setOnItemClickListener { _, _, position, _ ->
            viewModel.load(podcasts[position].url)
            popup.dismiss()
        }
        popup.show()
    }

    private class EpisodeHolder(binding: ItemEpisodeBinding) : BaseHolder<Episode, ItemEpisodeBinding>(binding) {

        override fun bind(item: Episode) {
            binding.episodeDateView.text = item.date
            binding.episodeNameView.text = item.name
        }
    }

    companion object {
        private const val SCREEN = "screen"

        /**
         * The screen is kept in the arguments bundle so the system can recreate the fragment with
         * it.
         */
        fun newInstance(screen: Screen) = PodcastFragment().apply { arguments = bundleOf(SCREEN to screen) }
    }
}
