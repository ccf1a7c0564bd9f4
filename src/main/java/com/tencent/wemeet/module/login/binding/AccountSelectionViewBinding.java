/*
 * Wraps an AccountSelectionView whose children already exist, giving typed access to its header,
 * the account RecyclerView and the two title texts. bind finds each of the four children by id and
 * throws a NullPointerException naming the first one that is missing; otherwise it casts the root
 * to AccountSelectionView and stores everything. No inflate is provided, so the root view must be
 * created elsewhere and then passed to bind.
 */
package com.tencent.wemeet.module.login.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.login.R;
import com.tencent.wemeet.module.login.view.AccountSelectionView;
import com.tencent.wemeet.sdk.base.widget.HeaderView;

/**
 * 登录用账户选择页
 */
public final class AccountSelectionViewBinding implements ViewBinding {
    private final AccountSelectionView root;

    public final HeaderView headerView;

    public final RecyclerView accountList;

    public final TextView tvSubtitle;

    public final TextView tvTitle;

    private AccountSelectionViewBinding(AccountSelectionView root, HeaderView headerView,
                                   RecyclerView accountList, TextView tvSubtitle,
                                   TextView tvTitle) {
        this.root = root;
        this.headerView = headerView;
        this.accountList = accountList;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    /**
     * Returns the same object as getRoot, but typed as AccountSelectionView so callers can use its
     * own methods without a cast.
     */
    public AccountSelectionView getRootView() {
        return root;
    }

    /**
     * Lookups run in the order header, list, subtitle, title. id always holds the id being
     * searched, so the throw below reports the first one that was null. The root is cast to
     * AccountSelectionView only after all four are found, and a root of another class throws
     * ClassCastException there.
     */
    public static AccountSelectionViewBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.headerView;
            HeaderView headerView = (HeaderView) ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.rvAccountList;
            RecyclerView accountList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (accountList == null) {
                break missingId;
            }

            id = R.id.tvSubtitle;
            TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new AccountSelectionViewBinding((AccountSelectionView) rootView, headerView, accountList, tvSubtitle,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
