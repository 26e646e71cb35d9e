/*
 * A vertical ViewPager2 with HomeScreenFragment at page 0 and AppsDrawerFragment at page 1. Page
 * changes switch the home pager's sideways swiping off on the drawer and back on at home. The
 * fragment hands itself to HomeActivity.onHomeFragScrolled as a HomeScreenEventListeners, and a
 * local "SEND_TO_HOME" broadcast also scrolls back to page 0. The receiver is registered in
 * onCreateView and unregistered in onDestroyView, so it lives as long as the view does.
 */
package com.app.flowlauncher.homeScreen

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.app.flowlauncher.Utils.HomeScreenEventListeners
import com.app.flowlauncher.databinding.FragHomeVerticalSlidingBinding

/**
 * Page 0 of the home pager: the home screen, and the apps drawer a swipe up below it. While the
 * drawer shows, the home pager does not swipe sideways.
 */
class HomeVerticalSlidingFragment : Fragment(), HomeScreenEventListeners {
    private var _binding: FragHomeVerticalSlidingBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; outside that span it throws.
     */
    internal val binding get() = _binding!!

    private val sendToHomeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            onHomeFragmentScrolled()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragHomeVerticalSlidingBinding.inflate(inflater, container, false)
        binding.verticalPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2

            override fun createFragment(position: Int): Fragment =
                if (position == 0) HomeScreenFragment() else AppsDrawerFragment()
        }
        binding.verticalPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Requires the host to be HomeActivity, since the cast fails in any other
                // activity.
                val homeActivity = activity as HomeActivity
                if (position == 1) homeActivity.disableHorizontalSwiping() else homeActivity.enableHorizontalSwiping()
            }
        })
        (activity as HomeActivity).onHomeFragScrolled(this)
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(sendToHomeReceiver, IntentFilter("SEND_TO_HOME"))
        return binding.root
    }

    override fun onHomeFragmentScrolled() {
        // Goes through _binding, so a call after onDestroyView is ignored instead of throwing.
        _binding?.verticalPager?.setCurrentItem(0, true)
    }

    override fun onDestroyView() {
        // Unregistered before the binding is dropped, so no broadcast arrives once the pager is
        // gone.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(sendToHomeReceiver)
        super.onDestroyView()
        _binding = null
    }
}
