/*
 * Hosts a child NavHostFragment driven by the home_curriculum graph and switches it between the
 * MOOC and SPOC destinations. Keyword refreshes from the host are forwarded to whichever child is
 * the primary navigation fragment. The fragment keeps no data of its own, so it has no view model.
 */
package com.obnelia.study.fragment;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.databinding.FragmentHomeCurriculumBinding;
import com.obnelia.study.interfaces.RefreshListener;
import com.obnelia.study.tools.BundleTool;

import java.util.Objects;

public class HomeCurriculumFragment extends BaseFragment<FragmentHomeCurriculumBinding, BaseViewModel> implements RefreshListener {

    private NavController controller;
    private NavHostFragment contentView;

    @Override
    protected BaseViewModel setViewModel(ViewModelProvider provider) {
        // Returning null leaves this fragment without a view model.
        return null;
    }

    @Override
    protected FragmentHomeCurriculumBinding setViewBinding() {
        return FragmentHomeCurriculumBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        // Requires the layout to contain a NavHostFragment with id contentView; the graph is set
        // here, after the controller is obtained.
        contentView = (NavHostFragment) getChildFragmentManager().findFragmentById(R.id.contentView);
        controller = contentView.getNavController();
        controller.setGraph(R.navigation.home_curriculum);
    }

    @Override
    protected void setUpData() {

    }

    public void showMOOC() {
        // Throws if the controller has no current destination; otherwise it pops one step, which
        // lands on MOOC only when MOOC sits directly below the current screen.
        boolean isCurrentFragment = Objects.requireNonNull(controller.getCurrentDestination()).getId() == R.id.home_mooc_fragment;
        if (!isCurrentFragment) {
            controller.navigateUp();
        }
    }

    public void showSPOC() {
        boolean isCurrentFragment = Objects.requireNonNull(controller.getCurrentDestination()).getId() == R.id.home_spoc_fragment;
        if (!isCurrentFragment) {
            // Navigates only when SPOC is not already showing, passing a bundle built from the
            // destination id.
            controller.navigate(R.id.home_spoc_fragment, new BundleTool(R.id.home_spoc_fragment).build());
        }
    }

    @Override
    public void refresh(String s) {
        ((RefreshListener) contentView.getChildFragmentManager().getPrimaryNavigationFragment()).refresh(s);
    }
}
