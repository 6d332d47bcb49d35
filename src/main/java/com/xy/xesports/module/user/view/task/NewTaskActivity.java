/*
 * Shows the user's task screen: a seven-day sign-in strip with a sign button above a list of
 * newbie tasks and a list of long-term tasks. init gathers the strip's bound views into three
 * parallel seven-slot lists. Every onResume calls getTasks, which sorts the server's tasks into
 * the sign-in task and the two lists, then draws the strip through setSignProgress and
 * setSignWidget. The sign button calls sign; a list tap either opens the task's link or calls
 * receiveTask, which reloads through getTasks; both show a reward dialog totalled from the
 * returned reward entries. Network failures are ignored without any message.
 */
package com.xy.xesports.module.user.view.task;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.ArouterBean;
import com.xy.xesports.domain.bean.task.NewTaskBean;
import com.xy.xesports.domain.bean.task.SignResultBean;
import com.xy.xesports.domain.bean.task.TaskResultBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.task.JumpSquareEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.user.view.task.adapter.NewTaskAdapter;
import com.xy.xesports.service.TaskService;
import com.xy.xesports.ui.dialog.TaskExplainDialog;
import com.xy.xesports.ui.dialog.TaskReceiveDialog;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.ui.statusbar.StatusBarUtil;
import com.xy.xesports.utils.ArouterUtils;
import com.xy.xesports.utils.ClickUtils;
import com.xy.xesports.utils.MathUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 新版任务
 */
public class NewTaskActivity extends BaseActivity {
    /**
     * Value of require_event that marks the sign-in task; getTasks takes such a task out of the
     * server list and never puts it into either task list.
     */
    private static final int USER_TASK_EVENT_SIGN = 1;      // 签到任务

    @BindView(R.id.iv_explain)
    ImageView iv_explain;
    @BindView(R.id.nsv_content)
    NestedScrollView nsv_content;
    @BindView(R.id.tv_explain)
    TextView tv_explain;

    @BindView(R.id.btn_sign)
    Button btn_sign;

    @BindView(R.id.view_one)
    View view_one;
    @BindView(R.id.view_two)
    View view_two;
    @BindView(R.id.view_three)
    View view_three;
    @BindView(R.id.view_four)
    View view_four;
    @BindView(R.id.view_five)
    View view_five;
    @BindView(R.id.view_six)
    View view_six;
    @BindView(R.id.view_seven)
    View view_seven;

    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.tv_two)
    TextView tv_two;
    @BindView(R.id.tv_three)
    TextView tv_three;
    @BindView(R.id.tv_four)
    TextView tv_four;
    @BindView(R.id.tv_five)
    TextView tv_five;
    @BindView(R.id.tv_six)
    TextView tv_six;
    @BindView(R.id.tv_seven)
    TextView tv_seven;

    @BindView(R.id.tv_day_one)
    TextView tv_day_one;
    @BindView(R.id.tv_day_two)
    TextView tv_day_two;
    @BindView(R.id.tv_day_three)
    TextView tv_day_three;
    @BindView(R.id.tv_day_four)
    TextView tv_day_four;
    @BindView(R.id.tv_day_five)
    TextView tv_day_five;
    @BindView(R.id.tv_day_six)
    TextView tv_day_six;
    @BindView(R.id.tv_day_seven)
    TextView tv_day_seven;

    @BindView(R.id.rv_newbie_task)
    RecyclerView rv_newbie_task;
    @BindView(R.id.rv_common_task)
    RecyclerView rv_common_task;

    @BindView(R.id.cl_newbie_task)
    ConstraintLayout cl_newbie_task;
    @BindView(R.id.cl_common_task)
    ConstraintLayout cl_common_task;
    @BindView(R.id.tv_common_task)
    TextView tv_common_task;
    @BindView(R.id.tv_newbie_task)
    TextView tv_newbie_task;

    /**
     * Each adapter is created on the first load whose list is non-empty and reused afterwards;
     * later loads only notify it, so the list given to it must keep its identity.
     */
    private NewTaskAdapter newbieTask;
    private NewTaskAdapter commonTask;
    /**
     * Cleared and refilled in place by getTasks and never reassigned, which is why notifying the
     * existing adapter is enough after a reload.
     */
    private List<NewTaskBean> newbieTaskList = new ArrayList<>();    // 新手任务
    private List<NewTaskBean> commonTaskList = new ArrayList<>();    // 长期任务

    /**
     * The three lists are parallel: index i holds the views of sign-in day i + 1, so each needs
     * exactly seven entries in the same order, and setSignProgress indexes all three with the same
     * i.
     */
    private List<View> progressViewList = new ArrayList<>();
    private List<TextView> rewardDayList = new ArrayList<>();
    private List<TextView> showDayList = new ArrayList<>();

    /**
     * Per-day reward summary for days 1 to 7 of the sign-in cycle. setSignWidget adds rewards onto
     * these beans, so getTasks puts a fresh bean under every key before each redraw.
     */
    private Map<Integer, SignResultBean> signResultMap = new HashMap<>();

    /**
     * Sign-in task from the latest load, or null when the server sent none; the button handler,
     * sign and setSignWidget all read it.
     */
    private NewTaskBean signTask;

    @Override
    protected Object getLayout() {
        return R.layout.user_activity_new_task;
    }

    @Override
    protected void init() {
        StatusBarUtil.setTranslucentStatus(this);

        // The add order gives day 1 at index 0 through day 7 at index 6, matching the keys of
        // signResultMap offset by one.
        progressViewList.add(view_one);
        progressViewList.add(view_two);
        progressViewList.add(view_three);
        progressViewList.add(view_four);
        progressViewList.add(view_five);
        progressViewList.add(view_six);
        progressViewList.add(view_seven);

        rewardDayList.add(tv_day_one);
        rewardDayList.add(tv_day_two);
        rewardDayList.add(tv_day_three);
        rewardDayList.add(tv_day_four);
        rewardDayList.add(tv_day_five);
        rewardDayList.add(tv_day_six);
        rewardDayList.add(tv_day_seven);

        showDayList.add(tv_one);
        showDayList.add(tv_two);
        showDayList.add(tv_three);
        showDayList.add(tv_four);
        showDayList.add(tv_five);
        showDayList.add(tv_six);
        showDayList.add(tv_seven);

        // Seeds keys 1 to 7 so every day has a bean before the first load finishes.
        signResultMap.put(1, new SignResultBean());
        signResultMap.put(2, new SignResultBean());
        signResultMap.put(3, new SignResultBean());
        signResultMap.put(4, new SignResultBean());
        signResultMap.put(5, new SignResultBean());
        signResultMap.put(6, new SignResultBean());
        signResultMap.put(7, new SignResultBean());

        rv_newbie_task.setLayoutManager(new LinearLayoutManager(this));
        rv_common_task.setLayoutManager(new LinearLayoutManager(this));

        rv_newbie_task.setHasFixedSize(true);
        rv_common_task.setHasFixedSize(true);

        nsv_content.setOnScrollChangeListener(onScrollChangeListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume refreshes progress and statuses after the user comes back from
        // a page opened from the task list.
        getTasks();
    }

    @OnClick({R.id.iv_back, R.id.iv_explain, R.id.tv_explain, R.id.btn_sign})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_explain:
            case R.id.tv_explain:
                new TaskExplainDialog(this).show();
                break;
            case R.id.btn_sign:
                // Nothing happens until a load has found a sign-in task. Status 0 starts a
                // sign-in, but only when ClickUtils.isFastClick returns true; any other status
                // just shows the already-signed toast.
                if (signTask != null) {
                    if (signTask.getStatus() == 0) {
                        if (ClickUtils.isFastClick()) {
                            sign(signTask);
                        }
                    } else {
                        ToastApp.showToast(R.string.you_has_signed);
                    }
                }
                break;
        }
    }

    private NestedScrollView.OnScrollChangeListener onScrollChangeListener = new NestedScrollView.OnScrollChangeListener() {
        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // Shows the text variant of the explanation entry once the content is scrolled more
            // than 480 pixels; INVISIBLE rather than GONE keeps its layout space so nothing
            // shifts.
            if (scrollY > 480) {
                tv_explain.setVisibility(View.VISIBLE);
            } else {
                tv_explain.setVisibility(View.INVISIBLE);
            }
        }
    };

    private NewTaskAdapter.TaskListener taskListener = new NewTaskAdapter.TaskListener() {
        @Override
        public void itemClick(NewTaskBean task) {
            // Status 0 opens the task's link; status 1 claims the reward through receiveTask; any
            // other status ignores the tap.
            switch (task.getStatus()) {
                case 0:
                    //未完成
                    ArouterBean arouterBean = ArouterUtils.analysis(task.getLink());
                    // A link that ArouterUtils cannot parse leaves the tap without effect.
                    if (arouterBean == null) {
                        return;
                    }
                    // Three routes are special: the coin recharge page gets FromTask set to true,
                    // the personal main page gets the current user's id as UserId, and the square
                    // is not opened here but requested through JumpSquareEvent before this screen
                    // closes. Every other route opens with no extras.
                    if ("/payment/recharge/coin".equals(arouterBean.getUrl())) {
                        ARouter.getInstance()
                                .build(arouterBean.getUrl())
                                .withBoolean("FromTask", true)
                                .navigation();
                    } else if ("/social/person/main_page".equals(arouterBean.getUrl())) {
                        ARouter.getInstance()
                                .build(arouterBean.getUrl())
                                .withLong("UserId", UserProvider.getInstance().getUserId())
                                .navigation();
                    } else if ("/social/square".equals(arouterBean.getUrl())) {
                        EventBus.getDefault().post(new JumpSquareEvent());
                        finish();
                    } else {
                        ARouter.getInstance()
                                .build(arouterBean.getUrl())
                                .navigation();
                    }
                    break;
                case 1:
                    // 已完成
                    receiveTask(task);
                    break;
            }
        }
    };

    /**
     * 获取任务列表
     */
    private void getTasks() {
        TaskService.getTasks(UserProvider.getInstance().getUserId(), new OnNetSubscriber<RespBean<List<NewTaskBean>>>() {
            @Override
            public void onSuccess(RespBean<List<NewTaskBean>> result) {
                // A missing body returns before anything is cleared, so the screen keeps showing
                // the previous load.
                if (result == null || result.getData() == null) {
                    return;
                }
                newbieTaskList.clear();
                commonTaskList.clear();
                // Cleared so that a response without a sign-in task hides the button instead of
                // keeping the old task.
                signTask = null;

                // Fresh beans are required because setSignWidget adds onto getReward() and sets
                // hasCoin; reusing the old beans would stack each load's rewards on the previous
                // totals.
                signResultMap.put(1, new SignResultBean());
                signResultMap.put(2, new SignResultBean());
                signResultMap.put(3, new SignResultBean());
                signResultMap.put(4, new SignResultBean());
                signResultMap.put(5, new SignResultBean());
                signResultMap.put(6, new SignResultBean());
                signResultMap.put(7, new SignResultBean());

                // 分类签到任务、新手任务、长期任务
                for (int i = 0; i < result.getData().size(); i++) {
                    NewTaskBean task = result.getData().get(i);
                    // The checks are ordered: require_event wins over task_type, only the first
                    // sign-in task is kept, and a task whose task_type is neither 1 nor 2 is
                    // dropped.
                    if (task.getRequire_event() == USER_TASK_EVENT_SIGN) {
                        // 签到任务
                        if (signTask == null) {
                            signTask = task;
                        }
                    } else if (task.getTask_type() == 1) {
                        // 长期任务
                        if (!TimeUtils.isToday(task.getLast())) {
                            task.setSub_total(0);
                        }
                        commonTaskList.add(task);
                    } else if (task.getTask_type() == 2) {
                        // 新手任务
                        newbieTaskList.add(task);
                    }
                }
                if (signTask == null) {
                    // 无签到任务，隐藏签到按钮
                    btn_sign.setVisibility(View.INVISIBLE);
                } else {
                    btn_sign.setVisibility(View.VISIBLE);
                    // Status 0 shows the sign icon, status 2 the signed icon, and any other status
                    // hides the button while the strip below is still drawn.
                    switch (signTask.getStatus()) {
                        case 0:
                            //进行中
                            btn_sign.setBackgroundResource(R.mipmap.icon_sign);
                            break;
                        case 2:
                            // 已完成
                            btn_sign.setBackgroundResource(R.mipmap.icon_has_sign);
                            break;
                        default:
                            // 其他状态
                            btn_sign.setVisibility(View.INVISIBLE);
                            break;
                    }

                    // Dates are compared as yyyy-MM-dd strings in the device's local time, so only
                    // the calendar day of last matters.
                    Calendar calendar = Calendar.getInstance();
                    String today = TimeUtils.millis2String(calendar.getTimeInMillis(), "yyyy-MM-dd");
                    calendar.add(Calendar.DATE, -1);
                    String yesterday = TimeUtils.millis2String(calendar.getTimeInMillis(), "yyyy-MM-dd");
                    String lastDay = TimeUtils.millis2String(signTask.getLast(), "yyyy-MM-dd");
                    // 非今日、昨日签到，则重置进度，连续签到天数至 0 天
                    if (!yesterday.equals(lastDay)) {
                        if (!today.equals(lastDay)) {
                            // 隔天，重置
                            signTask.setDays(0);
                        } else {
                            // 当天设置进度为完成进度
                            signTask.setDays(signTask.getDays() % 8);
                        }
                    } else {
                        // 昨天显示当前状态
                        signTask.setDays(signTask.getDays() % 7);
                    }
                    // setSignProgress paints backgrounds and text colours while setSignWidget only
                    // sets the reward label texts, so the two calls do not overwrite each other.
                    setSignProgress(signTask.getDays());
                    setSignWidget();
                }
                // An empty list hides both its header and its container, and its adapter is not
                // notified.
                tv_newbie_task.setVisibility(newbieTaskList.size() == 0 ? View.GONE : View.VISIBLE);
                cl_newbie_task.setVisibility(newbieTaskList.size() == 0 ? View.GONE : View.VISIBLE);
                // 赋值新手任务
                if (newbieTaskList.size() > 0) {
                    if (newbieTask == null) {
                        newbieTask = new NewTaskAdapter(NewTaskActivity.this, newbieTaskList, taskListener);
                        rv_newbie_task.setAdapter(newbieTask);
                    } else {
                        newbieTask.notifyDataSetChanged();
                    }
                }
                tv_common_task.setVisibility(commonTaskList.size() == 0 ? View.GONE : View.VISIBLE);
                cl_common_task.setVisibility(commonTaskList.size() == 0 ? View.GONE : View.VISIBLE);
                // 赋值长期任务
                if (commonTaskList.size() > 0) {
                    if (commonTask == null) {
                        commonTask = new NewTaskAdapter(NewTaskActivity.this, commonTaskList, taskListener);
                        rv_common_task.setAdapter(commonTask);
                    } else {
                        commonTask.notifyDataSetChanged();
                    }
                }
            }

            // A failed load changes nothing on screen and shows no message.
            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    private void sign(final NewTaskBean task) {
        // Sends the sign-in request for the current user; on success it updates the strip locally
        // instead of reloading, then shows a dialog summarising the returned rewards.
        TaskService.sign(UserProvider.getInstance().getUserId(),
                new OnNetSubscriber<RespBean<List<TaskResultBean>>>() {
                    @Override
                    public void onSuccess(RespBean<List<TaskResultBean>> result) {
                        // These updates run before the body check, so a success without data still
                        // marks the user as signed. Example: days 6 becomes 7, and 7 % 8 = 7
                        // paints all seven slots; days 7 becomes 8, and 8 % 8 = 0 paints nothing
                        // new.
                        if (btn_sign != null) {
                            btn_sign.setBackgroundResource(R.mipmap.icon_has_sign);
                        }
                        if (signTask != null) {
                            signTask.setStatus(2);
                            signTask.setDays(signTask.getDays() + 1);
                            setSignProgress(signTask.getDays() % 8);
                        }
                        if (result == null || result.getData() == null) {
                            return;
                        }
                        int reward_integral = 0;
                        int reward_coin = 0;
                        // 分类奖励
                        for (int i = 0; i < result.getData().size(); i++) {
                            TaskResultBean sign = result.getData().get(i);
                            if (sign.getReward_type() == 1) {
                                reward_coin += sign.getReward_num();
                            } else if (sign.getReward_type() == 2) {
                                reward_integral += sign.getReward_num();
                            }
                        }
                        StringBuilder awardStr = new StringBuilder();
                        // 拼接奖励字符串
                        if (reward_integral > 0 && reward_coin == 0) {
                            // 奖励积分
                            awardStr.append(MathUtils.getCustomDecimalStr(reward_integral));
                            awardStr.append(StringUtils.getString(R.string.integral));
                        } else if (reward_integral == 0 && reward_coin > 0) {
                            // 奖励金币
                            awardStr.append(MathUtils.getCustomDecimalStr(reward_coin));
                            awardStr.append(StringUtils.getString(R.string.x_coin));
                        } else if (reward_integral > 0 && reward_coin > 0) {
                            // 奖励积分和金币
                            awardStr.append(MathUtils.getCustomDecimalStr(reward_integral));
                            awardStr.append(StringUtils.getString(R.string.integral));
                            awardStr.append("，");
                            awardStr.append(MathUtils.getCustomDecimalStr(reward_coin));
                            awardStr.append(StringUtils.getString(R.string.x_coin));
                        }
                        // 展示奖励
                        String title = String.format(Locale.CHINA, "连续签到 %d 天成功!", task.getDays());
                        String content = "恭喜获得" + awardStr.toString() + "，明天也要来签到哦～";
                        new TaskReceiveDialog(NewTaskActivity.this, title, content).show();
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    private void receiveTask(NewTaskBean task) {
        // Claims the reward of one task by its id for the current user, reloads the task lists and
        // shows what was granted.
        TaskService.receiveTask(task.getId(), UserProvider.getInstance().getUserId(),
                new OnNetSubscriber<RespBean<List<TaskResultBean>>>() {
                    @Override
                    public void onSuccess(RespBean<List<TaskResultBean>> result) {
                        // The reload starts before the body check, so the lists refresh even when
                        // the response carries no reward data.
                        getTasks();
                        if (result == null || result.getData() == null) {
                            return;
                        }
                        int reward_integral = 0;
                        int reward_coin = 0;
                        // 分类奖励
                        for (int i = 0; i < result.getData().size(); i++) {
                            TaskResultBean sign = result.getData().get(i);
                            if (sign.getReward_type() == 1) {
                                reward_coin += sign.getReward_num();
                            } else if (sign.getReward_type() == 2) {
                                reward_integral += sign.getReward_num();
                            }
                        }
                        StringBuilder awardStr = new StringBuilder();
                        // 拼接奖励字符串
                        if (reward_integral > 0 && reward_coin == 0) {
                            // 奖励积分
                            awardStr.append(MathUtils.getCustomDecimalStr(reward_integral));
                            awardStr.append(StringUtils.getString(R.string.integral));
                        } else if (reward_integral == 0 && reward_coin > 0) {
                            // 奖励金币
                            awardStr.append(MathUtils.getCustomDecimalStr(reward_coin));
                            awardStr.append(StringUtils.getString(R.string.x_coin));
                        } else if (reward_integral > 0 && reward_coin > 0) {
                            // 奖励积分和金币
                            awardStr.append(MathUtils.getCustomDecimalStr(reward_integral));
                            awardStr.append(StringUtils.getString(R.string.integral));
                            awardStr.append("，");
                            awardStr.append(MathUtils.getCustomDecimalStr(reward_coin));
                            awardStr.append(StringUtils.getString(R.string.x_coin));
                        }
                        // 展示奖励
                        new TaskReceiveDialog(NewTaskActivity.this, "领取成功!",
                                "恭喜获得" + awardStr.toString() + "!").show();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    /**
     * 设置签到天数和每日奖励
     */
    private void setSignWidget() {
        // Fills the label under each of the seven day slots from signTask's task_cycles. Entries
        // with cycle 1 give the daily reward totals; other entries below 8 add onto the matching
        // day's bean in signResultMap. It needs signTask set and relies on getTasks having just
        // reset the map.
        StringBuilder reward = new StringBuilder();
        // Without task_cycles every day label keeps whatever text it had before.
        if (signTask.getTask_cycles() == null) {
            return;
        }
        int daily_reward_integral = 0;
        int daily_reward_coin = 0;

        for (int i = 0; i < signTask.getTask_cycles().size(); i++) {
            int cycle = signTask.getTask_cycles().get(i).getTask_cycle();
            // Cycle 1 rewards are the everyday reward, split into integral (type 2) and coin (type
            // 1) totals; the loop then skips to the next cycle.
            if (cycle == 1) {
                if (signTask.getTask_cycles().get(i).getTask_rewards() == null) {
                    continue;
                }
                for (int j = 0; j < signTask.getTask_cycles().get(i).getTask_rewards().size(); j++) {
                    if (signTask.getTask_cycles().get(i).getTask_rewards().get(j).getReward_type() == 2) {
                        daily_reward_integral += signTask.getTask_cycles().get(i).getTask_rewards().get(j).getReward_num();
                    } else if (signTask.getTask_cycles().get(i).getTask_rewards().get(j).getReward_type() == 1) {
                        daily_reward_coin += signTask.getTask_cycles().get(i).getTask_rewards().get(j).getReward_num();
                    }
                }
                continue;
            }
            // Cycle 1 never reaches this branch, so the bean under key 1 is never given a cycle
            // here, and entries without rewards leave their day's bean untouched.
            if (cycle < 8 && signTask.getTask_cycles().get(i).getTask_rewards() != null) {
                // The reward of every typed entry is added together, whether it is coin or
                // integral. hasCoin is set when any typed entry of this cycle is a coin entry.
                signResultMap.get(cycle).setCycle(cycle);
                for (int j = 0; j < signTask.getTask_cycles().get(i).getTask_rewards().size(); j++) {
                    if (signTask.getTask_cycles().get(i).getTask_rewards().get(j).getReward_type() == 2) {
                        signResultMap.get(cycle).setReward(signResultMap.get(cycle).getReward()
                                + signTask.getTask_cycles().get(i).getTask_rewards().get(j).getReward_num());
                    } else if (signTask.getTask_cycles().get(i).getTask_rewards().get(j).getReward_type() == 1) {
                        signResultMap.get(cycle).setReward(signResultMap.get(cycle).getReward()
                                + signTask.getTask_cycles().get(i).getTask_rewards().get(j).getReward_num());
                        signResultMap.get(cycle).setHasCoin(true);
                    }
                }
            }
        }
        // reward holds the daily integral as "+" plus its formatted value, or stays empty when
        // there is none; the daily coin total only decides the trailing asterisk below.
        if (daily_reward_integral > 0) {
            reward.append("+").append(MathUtils.getCustomDecimalStr(daily_reward_integral));
        }
        // 每日签到奖励，含金币奖励的日期带 * 号
        for (int i = 0; i < rewardDayList.size(); i++) {
            SignResultBean signResultBean = signResultMap.get(i + 1);
            if (signResultBean == null) {
                continue;
            }
            // Example: daily integral 10 and no daily coin; cycle 3 has 20 integral and 5 coin.
            // Day 3 shows "+" with the formatted 25 and a "*"; day 2, with no cycle entry, shows
            // "+" with the formatted 10. A day whose cycle rewards sum to 0 shows the daily
            // integral instead.
            if (signResultBean.getCycle() > 0) {
                if (signResultBean.isHasCoin()) {
                    rewardDayList.get(i).setText(String.format("+%s*",
                            MathUtils.getCustomDecimalStr(signResultBean.getReward() > 0 ? signResultBean.getReward() : daily_reward_integral)));
                } else {
                    rewardDayList.get(i).setText(String.format("+%s",
                            MathUtils.getCustomDecimalStr(signResultBean.getReward() > 0 ? signResultBean.getReward() : daily_reward_integral)));
                }
            } else if (daily_reward_coin > 0) {
                signResultBean.setHasCoin(true);
                rewardDayList.get(i).setText(reward + "*");
            } else {
                signResultBean.setHasCoin(false);
                rewardDayList.get(i).setText(reward.toString());
            }
        }
    }

    /**
     * 设置签到进度
     */
    private void setSignProgress(int days) {
        // 更新签到进度
        for (int i = 0; i < days; i++) {
            // Paints the first days slots as done: bar segment colour, reward circle background
            // and black day text. days must stay between 0 and 7 because each list holds seven
            // views, which is why callers reduce it with % 7 or % 8. Slots from index days onward
            // are not repainted here, so they keep whatever colours they already have.
            progressViewList.get(i).setBackgroundColor(ColorUtils.getColor(R.color.FF818DED));
            rewardDayList.get(i).setBackgroundResource(R.drawable.shape_circle_purple_light_bg_three);
            showDayList.get(i).setTextColor(Color.BLACK);
        }
    }
}
