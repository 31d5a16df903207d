/*
 * Wraps LanguageModel in a Gson TypeToken subclass, so its reflected type survives erasure.
 */
package com.dravelor.videorecorder.videoeditor.recorder.pro.helper

import model.LanguageModel

import com.google.gson.reflect.TypeToken

class LanguageTypeToken : TypeToken<LanguageModel>()
