/*
 * Marked deprecated, this fragment behaves the same as HomeCurriculumFragment. It embeds a
 * NavHostFragment loaded with the home_curriculum graph, switches the child between the MOOC and
 * SPOC screens, and passes keyword refreshes to the current primary navigation child. It keeps no
 * data of its own and supplies no view model.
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

@Deprecated
public class HomeCurriculumFragmentT extends BaseFragment<FragmentHomeCurriculumBinding, BaseViewModel> implements RefreshListener {

    private NavController controller;
    private NavHostFragment contentView;

    @Override
    protected BaseViewModel setViewModel(ViewModelProvider provider) {
        // With no view model, all of this fragment's work goes through the nav controller.
        return null;
    }

    @Override
    protected FragmentHomeCurriculumBinding setViewBinding() {
        return FragmentHomeCurriculumBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        // The contentView fragment must be a NavHostFragment, or the cast fails; the graph is
        // applied once the controller is available.
        contentView = (NavHostFragment) getChildFragmentManager().findFragmentById(R.id.contentView);
        controller = contentView.getNavController();
        controller.setGraph(R.navigation.home_curriculum);
    }

    @Override
    protected void setUpData() {

    }

    public void showMOOC() {
        // When SPOC is on top, navigateUp returns to the screen below it; a missing current
        // destination throws.
        boolean isCurrentFragment = Objects.requireNonNull(controller.getCurrentDestination()).getId() == R.id.home_mooc_fragment;
        if (!isCurrentFragment) {
            controller.navigateUp();
        }
    }

    public void showSPOC() {
        // Pushes SPOC with a bundle built from its id, unless SPOC is already the current
        // destination.
        boolean isCurrentFragment = Objects.requireNonNull(controller.getCurrentDestination()).getId() == R.id.home_spoc_fragment;
        if (!isCurrentFragment) {
            controller.navigate(R.id.home_spoc_fragment, new BundleTool(R.id.home_spoc_fragment).build());
        }
    }

    @Override
    public void refresh(String s) {
        ((RefreshListener) contentView.getChildFragmentManager().getPrimaryNavigationFragment()).refresh(s);
    }
}
