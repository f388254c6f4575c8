/*
 * Feeds an ExpandableListView with spec groups as headers and each group's attributes as checkbox
 * rows. Selection lives in the SpecAttrEntity objects themselves: selectChild flips their
 * isSelected flags and calls notifyDataSetChanged, and getChildView redraws each checkbox from
 * that flag. Row views are recycled through holder objects kept in each view's tag. The
 * selectedGroups set is shared between drawing and tapping.
 */
package com.obvirio.jdulifemerch.goods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.entity.SpecAttrEntity;
import com.obvirio.jdulifemerch.entity.SpecEntity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SpecExpandableAdapter extends BaseExpandableListAdapter {
    private Context context;

    private List<SpecEntity> groups;

    /**
     * Holds positions of groups that had a selected attribute when drawn or tapped. getChildView
     * and selectChild add to it; selectChild reads it.
     */
    private Set<Integer> selectedGroups = new HashSet<>();

    public SpecExpandableAdapter(List<SpecEntity> groups, Context context) {
        this.groups = groups;
        this.context = context;
    }

    public List<SpecEntity> getGroups() {
        return groups;
    }

    /**
     * Swaps the backing list without calling notifyDataSetChanged, so rows already shown keep the
     * old data until the adapter is refreshed.
     */
    public void setGroups(List<SpecEntity> groups) {
        this.groups = groups;
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null list or a group with a null attrList counts as zero children, so empty data draws
        // nothing instead of failing.
        if (groups == null) {
            return 0;
        } else if (groups.get(groupPosition).attrList == null) {
            return 0;
        } else {
            return groups.get(groupPosition).attrList.size();
        }
    }

    /**
     * Unlike the count methods, these lookups assume a non-null list and valid positions; an
     * out-of-range index throws from List.get.
     */
    public SpecEntity groupAt(int groupPosition) {
        return groups.get(groupPosition);
    }

    public SpecAttrEntity childAt(int groupPosition, int childPosition) {
        return groups.get(groupPosition).attrList.get(childPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupAt(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childAt(groupPosition, childPosition);
    }

    /**
     * Ids are plain positions, which is why hasStableIds reports false: the same id can point at a
     * different entity after the data changes.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_spec_name, parent, false);
            holder = new GroupViewHolder();
            holder.nameView = convertView.findViewById(R.id.tv_item_spec_name);
            holder.indicator = convertView.findViewById(R.id.iv_item_spec_name_indicator);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.nameView.setText(groups.get(groupPosition).name);
        // setRotation sets an absolute angle, 270 degrees for an open group and 90 for a closed
        // one, so a recycled header always ends up at the right angle.
        holder.indicator.setRotation(isExpanded ? 270f : 90f);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_spec_attr, parent, false);
            holder = new ChildViewHolder();
            holder.nameView = convertView.findViewById(R.id.tv_item_spec_attr_name);
            holder.checkBox = convertView.findViewById(R.id.cb_item_spec_attr);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        SpecAttrEntity entity = groups.get(groupPosition).attrList.get(childPosition);
        holder.nameView.setText(entity.name);
        // Always set from the entity, because a recycled row may still show the checkbox state of
        // the attribute it drew before.
        holder.checkBox.setChecked(entity.isSelected);
        // Drawing a selected attribute records its group, so a later selectChild on that group
        // knows to clear the old choice.
        if (entity.isSelected) {
            selectedGroups.add(groupPosition);
        }
        return convertView;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    // Only one attribute per group stays selected
    public void selectChild(int groupPosition, int childPosition) {
        // Example: attributes A (selected) and B. Tapping B finds the group marked, clears A and
        // B, then sets B and refreshes. Tapping A instead returns early, so a selected attribute
        // cannot be unchecked here, and no refresh happens.
        SpecEntity entity = groups.get(groupPosition);
        // A preselected attribute counts even when its row was never drawn.
        for (SpecAttrEntity e : entity.attrList) {
            if (e.isSelected) {
                selectedGroups.add(groupPosition);
            }
        }
        if (selectedGroups.contains(groupPosition)) {
            if (!entity.attrList.get(childPosition).isSelected) {
                for (SpecAttrEntity e : entity.attrList) {
                    e.isSelected = false;
                }
            } else {
                return;
            }
        }
        // Reached for a group with no selection or after the clearing loop; notifyDataSetChanged
        // makes getChildView redraw every checkbox from the updated flags.
        entity.attrList.get(childPosition).isSelected = true;
        notifyDataSetChanged();
    }

    /**
     * Caches a row's subviews, so recycled views skip findViewById.
     */
    class GroupViewHolder {
        TextView nameView;
        ImageView indicator;
    }

    class ChildViewHolder {
        TextView nameView;
        CheckBox checkBox;
    }
}
