/*
 * Empty model that adds no requests beyond what BaseApi provides.
 */
package app.api.impl;

import app.network.service.BaseApi;

import app.contract.DefaultContract;

public class DefaultApiImpl extends BaseApi implements DefaultContract.DefaultModel {
}
