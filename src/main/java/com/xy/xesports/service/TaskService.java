/*
 * Sends check-in and task requests: signing in, listing tasks, claiming a task or its reward, and
 * reading sign-in records. Each static method builds a Flowable through the HttpMethods singleton
 * and hands it, with the caller's subscriber, to toSubscribe. The methods come in pairs
 * (sign/sign1, getTasks/getTasks1, receiveTask/receiveTask1) that send matching inputs to separate
 * API methods and expect different result types. A caller must therefore pick the variant whose
 * bean type it handles.
 */
package com.xy.xesports.service;

import com.xy.xesports.core.http.HttpMethods;
import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.core.http.request.task.ReceiveTaskReq;
import com.xy.xesports.core.http.request.task.SignReq;
import com.xy.xesports.domain.bean.task.NewTaskBean;
import com.xy.xesports.domain.bean.task.SignRecordBean;
import com.xy.xesports.domain.bean.task.SignResultBean1;
import com.xy.xesports.domain.bean.task.TaskBean;
import com.xy.xesports.domain.bean.task.TaskResultBean;

import io.reactivex.Flowable;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

public class TaskService {

    /**
     * 签到
     */
    public static void sign(long userId,ResourceSubscriber<RespBean<List<TaskResultBean>>> subscriber){
        // Signing in needs only the user id, and the reply is a list of TaskResultBean, the same
        // type receiveTask returns.
        SignReq req=new SignReq(userId);
        Flowable<RespBean<List<TaskResultBean>>> req2 = HttpMethods.getInstance().getHttpApi()
                .sign(req);
        HttpMethods.getInstance().toSubscribe(req2, subscriber);
    }

    /**
     * 获取任务列表
     */
    public static void getTasks(long userId,ResourceSubscriber<RespBean<List<NewTaskBean>>> subscriber){
        Flowable<RespBean<List<NewTaskBean>>> req2 = HttpMethods.getInstance().getHttpApi()
                .getTasks(userId);
        HttpMethods.getInstance().toSubscribe(req2, subscriber);
    }

    /**
     * 领取任务奖励
     */
    public static void receiveTask(int actionId,long userId,ResourceSubscriber<RespBean<List<TaskResultBean>>> subscriber){
        // ReceiveTaskReq is filled with actionId here but with taskId in receiveTask1. Because the
        // request type is shared, its first field carries whichever id the chosen endpoint
        // expects.
        ReceiveTaskReq req=new ReceiveTaskReq(actionId,userId);
        Flowable<RespBean<List<TaskResultBean>>> req2 = HttpMethods.getInstance().getHttpApi()
                .receiveTask(req);
        HttpMethods.getInstance().toSubscribe(req2, subscriber);
    }

    /**
     * 获取签到记录
     */
    public static void getSignRecords(long userId,int type,ResourceSubscriber<RespBean<SignRecordBean>> subscriber){
        Flowable<RespBean<SignRecordBean>> req2 = HttpMethods.getInstance().getHttpApi()
                .getSignRecords(userId, type);
        HttpMethods.getInstance().toSubscribe(req2, subscriber);
    }

    /**
     * 获取任务列表
     */
    public static void getTasks1(long userId, ResourceSubscriber<RespBean<List<TaskBean>>> subscriber){
        // Same input as getTasks, but the reply is read as TaskBean rather than NewTaskBean.
        Flowable<RespBean<List<TaskBean>>> req2 = HttpMethods.getInstance().getHttpApi()
                .getTasks1(userId);
        HttpMethods.getInstance().toSubscribe(req2, subscriber);
    }

    /**
     * 领取任务
     */
    public static void receiveTask1(int taskId,long userId,ResourceSubscriber<RespBean<EmptyData>> subscriber){
        ReceiveTaskReq req=new ReceiveTaskReq(taskId,userId);
        Flowable<RespBean<EmptyData>> req2 = HttpMethods.getInstance().getHttpApi()
                .receiveTask1(req);
        HttpMethods.getInstance().toSubscribe(req2, subscriber);
    }

    /**
     * 签到
     */
    public static void sign1(long userId,ResourceSubscriber<RespBean<List<SignResultBean1>>> subscriber){
        // Sends the same SignReq as sign, but the reply is read as a list of SignResultBean1.
        SignReq req=new SignReq(userId);
        Flowable<RespBean<List<SignResultBean1>>> req2 = HttpMethods.getInstance().getHttpApi()
                .sign1(req);
        HttpMethods.getInstance().toSubscribe(req2, subscriber);
    }
}
