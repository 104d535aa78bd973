/*
 * Serves the task center's two fragment pages from one SysTaskData, taking the page count and
 * titles from the activity's tabTitles.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.fragment.TaskSubFragment
import com.zeus.stallion.vest.mvvm.model.SysTaskData

class TaskPagerAdapter(private val data: SysTaskData, val activity: MyTaskCenterActivity, fm: FragmentManager) : FragmentPagerAdapter(fm, 0) {

    override fun getItem(position: Int): Fragment {
        // Any position other than 0 gets the daily task list.
        return if (position == 0) {
            //新手任务
            TaskSubFragment.newInstance(data.sys_task)
        } else {
            TaskSubFragment.newInstance(data.sys_task_daily)
        }
    }

    override fun getCount(): Int {
        return activity.tabTitles.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return activity.tabTitles[position]
    }
}
