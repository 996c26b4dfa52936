// Stand-in for the Mux backend's cloud code, run by the local parse-server (stubs/server/server.js).
// Scenes are sent to the devices over the local MQTT broker; the password-reset mail and the
// verification SMS are "sent" by writing them to the server's log (stubs/server/parse.log).
const crypto = require('crypto');
const mqtt = require('mqtt');
const config = require('../config');

const broker = mqtt.connect(config.mqttURL, { clientId: 'mux-cloud-' + process.pid });

function publish(mac, payload) {
  return new Promise((resolve, reject) => {
    broker.publish(`saturn/desired/${mac}`, JSON.stringify(payload), { qos: 0 }, e => (e ? reject(e) : resolve()));
  });
}

function onOff(value) {
  return value ? 'on' : 'off';
}

// The command the app itself sends for this device type, built from the scene's setting.
function actionFor(device, setting, user) {
  const deviceType = device.get('primaryDeviceType').get('typeValue').toUpperCase();
  const payload = {
    cmd: 'action',
    mac: device.get('macAddress'),
    deviceType,
    lastActionTime: '' + Math.floor(Date.now() / 1000),
    lastActionPlatform: 'android',
    email: (user && user.get('email')) || '',
    user: (user && user.get('firstName')) || '',
  };
  const on = setting.get('deviceState') === true;
  switch (deviceType) {
    case 'SB1':
    case 'SB2':
    case 'SB3':
      payload.state = {
        c1: onOff(setting.get('switch1State')),
        c2: onOff(setting.get('switch2State')),
        c3: onOff(setting.get('switch3State')),
      };
      break;
    case 'SDF': {
      const type = setting.get('dimmerStateType');
      payload.state = type ? type.get('typeKey') : onOff(on);
      payload.dimPercentage = '' + (setting.get('dimPercentage') || 0);
      break;
    }
    case 'SBS': {
      const type = setting.get('smartBlindsStateType');
      payload.state = type ? type.get('typeKey') : onOff(on);
      break;
    }
    case 'MSL':
      payload.rgbwColorCodes = (setting.get('rgbwColorCodes') || 'L1,255,255,255,100,').replace(/^L[01]/, on ? 'L1' : 'L0');
      payload.dimPercentage = '' + (setting.get('dimPercentage') || 0);
      break;
    default:
      payload.state = onOff(on);
  }
  return payload;
}

const REMOTE_CONFIG_CLASSES = { AC: 'RemoteAc', TV: 'RemoteTv', MULTIMEDIA: 'RemoteMultimedia' };

// An IR remote's command: the setting's own signal, or the code of its model for that state.
async function remoteActionFor(row, user) {
  const remote = row.get('associatedRemoteDevice');
  const setting = row.get('deviceSetting');
  const payload = actionFor(row.get('remoteDevice'), setting, user);
  const remoteType = remote.get('remoteDeviceType').get('typeValue');
  const model = remote.get('remoteDeviceModel');
  payload.state = setting.get('stateIrString') || payload.state;
  payload.stateIrString = setting.get('stateIrString') || payload.state;
  payload.remoteId = remote.get('remoteId');
  payload.remoteType = remoteType;
  payload.remoteModel = model.get('name');
  payload.signal = setting.get('signal') || setting.get('smartRemoteSignal');
  payload.arraySize = setting.get('arraySize');
  if (!payload.signal && REMOTE_CONFIG_CLASSES[remoteType]) {
    const codes = await new Parse.Query(REMOTE_CONFIG_CLASSES[remoteType])
      .equalTo('remoteModel', model)
      .first({ useMasterKey: true });
    if (codes) {
      payload.signal = codes.get(payload.state);
      payload.arraySize = payload.arraySize || codes.get('arraySize');
    }
  }
  return payload;
}

function sceneRows(className, sceneId) {
  return new Parse.Query(className).equalTo('scene', Parse.Object.extend('Scene').createWithoutData(sceneId)).limit(1000);
}

Parse.Cloud.define('triggerScene', async request => {
  const sceneId = request.params.selectedSceneId;
  const devices = await sceneRows('AssociatedSceneDevices', sceneId)
    .include(['device.primaryDeviceType', 'deviceSetting.dimmerStateType', 'deviceSetting.smartBlindsStateType'])
    .find({ useMasterKey: true });
  const remotes = await sceneRows('AssociatedSceneSmartRemoteDevices', sceneId)
    .include(['remoteDevice.primaryDeviceType', 'deviceSetting', 'associatedRemoteDevice.remoteDeviceType', 'associatedRemoteDevice.remoteDeviceModel'])
    .find({ useMasterKey: true });
  const payloads = devices.map(row => actionFor(row.get('device'), row.get('deviceSetting'), request.user));
  for (const row of remotes) {
    payloads.push(await remoteActionFor(row, request.user));
  }
  for (const payload of payloads) {
    await publish(payload.mac, payload);
  }
  return payloads.length;
});

Parse.Cloud.define('clearSceneData', async request => {
  const rows = [];
  for (const className of ['AssociatedSceneDevices', 'AssociatedSceneSmartRemoteDevices']) {
    rows.push(...(await sceneRows(className, request.params.sceneId).find({ useMasterKey: true })));
  }
  await Parse.Object.destroyAll(rows, { useMasterKey: true });
  return rows.length;
});

function randomString(length, alphabet) {
  let result = '';
  for (let i = 0; i < length; i++) {
    result += alphabet[crypto.randomInt(alphabet.length)];
  }
  return result;
}

Parse.Cloud.define('resetPassword14Digits', async request => {
  const email = request.params.userEmail;
  const user = await new Parse.Query(Parse.User).equalTo('email', email).first({ useMasterKey: true });
  if (!user) {
    throw new Parse.Error(Parse.Error.OBJECT_NOT_FOUND, 'No account found for this email address.');
  }
  const password = randomString(14, 'ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz23456789');
  user.setPassword(password);
  await user.save(null, { useMasterKey: true });
  console.log(`MAIL to ${email}: ${password}`);
});

// The signed-in user, or else the account with this phone number.
async function phoneUser(request) {
  const user = request.user || (await new Parse.Query(Parse.User).equalTo('phoneNumber', request.params.phoneNumber).first({ useMasterKey: true }));
  if (!user) {
    throw new Parse.Error(Parse.Error.OBJECT_NOT_FOUND, 'No account found for this phone number.');
  }
  return user;
}

Parse.Cloud.define('sendVerificationCode', async request => {
  const user = await phoneUser(request);
  const code = randomString(6, '0123456789');
  user.set('phoneVerificationCode', code);
  await user.save(null, { useMasterKey: true });
  console.log(`SMS to ${request.params.phoneNumber}: ${code}`);
});

Parse.Cloud.define('verifyPhoneNumber', async request => {
  const user = await phoneUser(request);
  await user.fetch({ useMasterKey: true });
  if (!user.get('phoneVerificationCode') || user.get('phoneVerificationCode') !== '' + request.params.phoneVerificationCode) {
    throw new Parse.Error(Parse.Error.VALIDATION_ERROR, 'The verification code is not correct.');
  }
  user.set('phoneNumber', request.params.phoneNumber);
  user.set('isPhoneNumberVerified', true);
  user.unset('phoneVerificationCode');
  await user.save(null, { useMasterKey: true });
});

// A new place: its owner gets the Owner role in it, and it becomes the owner's selected place when
// the owner has none yet (the app reads both right after saving the place).
Parse.Cloud.afterSave('Place', async request => {
  const owner = request.object.get('owner');
  if (request.original || !owner) return;
  await owner.fetch({ useMasterKey: true });
  await new Parse.Object('AssociatedPlaceRoles').save({
    place: request.object,
    user: owner,
    email: owner.get('email'),
    role: Parse.Object.extend('PlaceRole').createWithoutData('PlRoleOwnr'),
  }, { useMasterKey: true });
  const selected = await new Parse.Query('UserSelectedPlace').equalTo('user', owner).first({ useMasterKey: true });
  if (!selected) await new Parse.Object('UserSelectedPlace').save({ user: owner, place: request.object }, { useMasterKey: true });
});

// A deleted place takes with it the rows that point at it: its users' roles and the selections of it.
Parse.Cloud.afterDelete('Place', async request => {
  for (const className of ['AssociatedPlaceRoles', 'UserSelectedPlace']) {
    const rows = await new Parse.Query(className).equalTo('place', request.object).find({ useMasterKey: true });
    await Parse.Object.destroyAll(rows, { useMasterKey: true });
  }
});

// A user invited to a place by email: the row is joined to that user's account, and the place becomes
// the user's selected place when the user has none yet.
Parse.Cloud.beforeSave('AssociatedPlaceRoles', async request => {
  const row = request.object;
  if (row.get('user') || !row.get('email')) return;
  const user = await new Parse.Query(Parse.User).equalTo('email', row.get('email')).first({ useMasterKey: true });
  if (user) row.set('user', user);
});

Parse.Cloud.afterSave('AssociatedPlaceRoles', async request => {
  const user = request.object.get('user');
  const role = request.object.get('role');
  if (request.original || !user || (role && role.id === 'PlRoleOwnr')) return;
  const selected = await new Parse.Query('UserSelectedPlace').equalTo('user', user).first({ useMasterKey: true });
  if (!selected) await new Parse.Object('UserSelectedPlace').save({ user, place: request.object.get('place') }, { useMasterKey: true });
});

// A new device gets its own setting row (the device screens read and update it), unless it came with one.
Parse.Cloud.afterSave('Device', async request => {
  if (request.original || request.object.get('deviceSetting')) return;
  const setting = await new Parse.Object('DeviceSetting').save(null, { useMasterKey: true });
  await request.object.save({ deviceSetting: setting }, { useMasterKey: true });
});
