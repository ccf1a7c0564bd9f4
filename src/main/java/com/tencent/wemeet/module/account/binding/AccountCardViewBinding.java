/*
 * Holds typed references to the children of the wm_account_card_view layout. inflate adds the
 * layout directly into a required parent and then binds that parent. bind looks up four children
 * in a fixed order: three are wrapped in their own nested binding classes and the last is a
 * RecyclerView. The first missing child stops the walk, and a NullPointerException names its
 * resource id.
 */
package com.tencent.wemeet.module.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.account.R;

import java.util.Objects;

/**
 * ViewBinding implementation for R.layout.wm_account_card_view.
 */
public final class AccountCardViewBinding implements ViewBinding {
    /**
     * This is the view given to bind. After inflate it is the parent itself, not a separate layout
     * root.
     */
    @NonNull
    private final View root;

    /**
     * Built by ExpandMemberShipBinding.bind from the child with id llAccountTypeItem. Each field's
     * name differs from the id it is read from.
     */
    @NonNull
    public final ExpandMemberShipBinding accountTypeItem;

    @NonNull
    public final AccountInfoRenewBinding orgTypeItem;

    @NonNull
    public final AccountInfoUpgradeBinding overseasAccountTypeItem;

    @NonNull
    public final RecyclerView accountInfoList;

    private AccountCardViewBinding(@NonNull View rootView, @NonNull ExpandMemberShipBinding accountTypeItem,
            @NonNull AccountInfoRenewBinding orgTypeItem,
            @NonNull AccountInfoUpgradeBinding overseasAccountTypeItem,
            @NonNull RecyclerView accountInfoList) {
        this.root = rootView;
        this.accountTypeItem = accountTypeItem;
        this.orgTypeItem = orgTypeItem;
        this.overseasAccountTypeItem = overseasAccountTypeItem;
        this.accountInfoList = accountInfoList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static AccountCardViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The layout is inflated straight into parent, and parent is then bound as the root. So
        // parent must be non-null, and it ends up holding the new children.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.wm_account_card_view, parent);
        return bind(parent);
    }

    @NonNull
    public static AccountCardViewBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the most recent lookup. When a lookup returns null, the break
        // leaves id pointing at the missing view. For example, if llAccountTypeItem is found but
        // llOrgTypeItem is not, id is R.id.llOrgTypeItem when control reaches the error path.
        missingId: {
            id = R.id.llAccountTypeItem;
            View llAccountTypeItem = ViewBindings.findChildViewById(rootView, id);
            if (llAccountTypeItem != null) {
                ExpandMemberShipBinding binding_llAccountTypeItem = ExpandMemberShipBinding.bind(llAccountTypeItem);
                id = R.id.llOrgTypeItem;
                View llOrgTypeItem = ViewBindings.findChildViewById(rootView, id);
                if (llOrgTypeItem != null) {
                    AccountInfoRenewBinding binding_llOrgTypeItem = AccountInfoRenewBinding.bind(llOrgTypeItem);
                    id = R.id.llOverseasAccountTypeItem;
                    View llOverseasAccountTypeItem = ViewBindings.findChildViewById(rootView, id);
                    if (llOverseasAccountTypeItem != null) {
                        AccountInfoUpgradeBinding binding_llOverseasAccountTypeItem = AccountInfoUpgradeBinding.bind(llOverseasAccountTypeItem);
                        id = R.id.rvAccountInfoList;
                        RecyclerView rvAccountInfoList = ViewBindings.findChildViewById(rootView, id);
                        if (rvAccountInfoList != null) {
                            // Reached only when all four lookups succeed. The nested bindings were
                            // already created from their child views before this point.
                            return new AccountCardViewBinding(rootView, binding_llAccountTypeItem, binding_llOrgTypeItem, binding_llOverseasAccountTypeItem, rvAccountInfoList);
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the layout entry that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
