// Stand-in for the app's backend server: daily sign-in and tasks.
package com.xy.xesports.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;

/**
 * user/v1/tasks, user/v1/sign-record, user/v1/task-done. Tasks (seed "tasks", NewTaskBean) have a
 * require_event: 1 sign-in; the others count the user's actions that {@link #event} reports
 * (2 profile, 3 game nickname, 4 first recharge, 5 like a post, 6 post, 7 competition sign-up,
 * 8 comment, 9 real name, 10 region - the slots of bill event type 5). A task whose count reaches
 * require_count gets status 1 (reward to claim); claimed: status 2. Task type 1 (daily) starts
 * again each day. Rewards (task_cycles[].task_rewards[] {reward_type 1 X coin / 2 points,
 * reward_num}) go to the pay account with a bill.
 */
final class Tasks {
    private Tasks() {
    }

    static final int SIGN = 1;

    static void register(Backend b) {
        // TaskService.getTasks(user_id): List<NewTaskBean>; getTasks1: the same rows
        b.auth("GET", "user/v1/tasks", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : r.state.table("tasks")) {
                out.add(view(r.state, t, r.uid()));
            }
            return out;
        });

        // TaskService.sign(user_id): List<TaskResultBean> {reward_type, reward_num}; twice a day: 11013
        b.auth("PATCH", "user/v1/sign-record", r -> sign(r));

        // TaskService.receiveTask(task id, user_id): List<TaskResultBean>
        b.auth("PATCH", "user/v1/task-done", r -> {
            long id = r.bl(-1, "task_id", "action_id", "id");
            JsonObject t = r.state.need("tasks", "id", id, 10011, "任务不存在");
            JsonObject p = progress(r.state, t, r.uid());
            if (Json.i(p, "status", 0) != 1) {
                throw new ApiError(18031, Json.i(p, "status", 0) == 2 ? "您已领取该奖励" : "任务未完成");
            }
            p.addProperty("status", 2);
            return reward(r.state, r.uid(), t, 1, Json.i(t, "require_event", 0));
        });

        // TaskService.getSignRecords(user_id, days): SignRecordBean
        b.auth("GET", "user/v1/sign-record", r -> {
            JsonObject t = signTask(r.state);
            JsonObject p = t == null ? new JsonObject() : progress(r.state, t, r.uid());
            return Json.obj("days", Json.i(p, "days", 0), "last", Json.l(p, "last", 0),
                    "is_signed", isToday(Json.l(p, "last", 0)));
        });
    }

    private static JsonArray sign(Req r) {
        JsonObject t = signTask(r.state);
        if (t == null) {
            throw new ApiError(10011, "参数非法");
        }
        JsonObject p = progress(r.state, t, r.uid());
        long last = Json.l(p, "last", 0);
        if (isToday(last)) {
            throw new ApiError(11013, "您已签到");
        }
        int days = last > 0 && day(last).plusDays(1).equals(LocalDate.now()) ? Json.i(p, "days", 0) + 1 : 1;
        p.addProperty("days", days);
        p.addProperty("last", State.now());
        p.addProperty("status", 2);
        JsonArray out = reward(r.state, r.uid(), t, 1, 1);
        int cycle = (days - 1) % 7 + 1;
        if (cycle > 1) {
            for (JsonElement x : reward(r.state, r.uid(), t, cycle, 1)) {
                out.add(x);
            }
        }
        return out;
    }

    /** Counts one action of the user for the tasks that require it. */
    static void event(State s, long userId, int requireEvent) {
        for (JsonObject t : s.table("tasks")) {
            if (Json.i(t, "require_event", 0) != requireEvent || requireEvent == SIGN) {
                continue;
            }
            JsonObject p = progress(s, t, userId);
            if (Json.i(p, "status", 0) != 0) {
                continue;
            }
            int count = Json.i(p, "sub_total", 0) + 1;
            p.addProperty("sub_total", count);
            p.addProperty("days", count);
            p.addProperty("last", State.now());
            if (count >= Json.i(t, "require_count", 1)) {
                p.addProperty("status", 1);
            }
        }
    }

    private static JsonObject signTask(State s) {
        return s.find("tasks", "require_event", SIGN);
    }

    /** The user's progress row of a task; a daily task starts again on a new day. */
    private static JsonObject progress(State s, JsonObject task, long userId) {
        long id = Json.l(task, "id", 0);
        for (JsonObject p : s.findAll("task_progress", "user_id", userId)) {
            if (Json.l(p, "task_id", -1) == id) {
                if (Json.i(task, "task_type", 0) == 1 && Json.i(task, "require_event", 0) != SIGN
                        && !isToday(Json.l(p, "last", 0))) {
                    p.addProperty("status", 0);
                    p.addProperty("sub_total", 0);
                }
                return p;
            }
        }
        JsonObject p = Json.obj("user_id", userId, "task_id", id, "status", 0, "sub_total", 0, "days", 0, "last", 0);
        s.table("task_progress").add(p);
        return p;
    }

    private static JsonObject view(State s, JsonObject task, long userId) {
        JsonObject v = task.deepCopy();
        JsonObject p = progress(s, task, userId);
        int status = Json.i(p, "status", 0);
        if (Json.i(task, "require_event", 0) == SIGN) {
            status = isToday(Json.l(p, "last", 0)) ? 2 : 0;
        }
        v.addProperty("status", status);
        v.addProperty("sub_total", Json.i(p, "sub_total", 0));
        v.addProperty("days", Json.i(p, "days", 0));
        v.addProperty("last", Json.l(p, "last", 0));
        return v;
    }

    /** Pays the rewards of one cycle of the task and returns them (TaskResultBean). */
    private static JsonArray reward(State s, long userId, JsonObject task, int cycle, int billSlot) {
        JsonArray out = new JsonArray();
        JsonElement cycles = task.get("task_cycles");
        if (cycles == null || !cycles.isJsonArray()) {
            return out;
        }
        for (JsonElement c : cycles.getAsJsonArray()) {
            JsonObject co = c.getAsJsonObject();
            if (Json.i(co, "task_cycle", 0) != cycle || !co.has("task_rewards")) {
                continue;
            }
            for (JsonElement x : co.getAsJsonArray("task_rewards")) {
                JsonObject rw = x.getAsJsonObject();
                int type = Json.i(rw, "reward_type", 2);
                long num = Json.l(rw, "reward_num", 0);
                if (num > 0) {
                    s.move(userId, type, num, 5, billSlot, 0, 0);
                }
                out.add(Json.obj("reward_type", type, "reward_num", num));
            }
        }
        return out;
    }

    private static LocalDate day(long ms) {
        return java.time.Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    static boolean isToday(long ms) {
        return ms > 0 && day(ms).equals(LocalDate.now());
    }
}
