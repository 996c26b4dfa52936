// Stand-in for the Mux devices (plugs, wall sockets, switch boards, dimmers, blinds, smart lights,
// IR remotes). On the local MQTT broker it takes the app's commands on saturn/desired/<mac>, keeps
// each device's state by MAC and answers on saturn/reported/<mac>. On 127.0.0.1:9998 it plays the
// access point of one new device for provisioning: "PG-A" gives its info line, "SW-<ssid>,<password>,"
// gives the Wi-Fi ack, after which that device joins the broker and a new one takes the access point.
// A device that joins (provisioned, or plugged in, again too, by a test on the plain listener's topic
// stand-in/plug-in with {mac, deviceType}) reports its status by itself; each device it knows (those,
// and those spoken to) reports it again after every change and, as its heartbeat, every 5 s, retained,
// so that an app that subscribes later gets each device's last state at once.
// The type of the devices offered for provisioning is MUX_DEVICE_TYPE (SOL, SWS, SB1, SB2, SB3, SDF,
// SBS, MSL or STX; SOL by default).
const crypto = require('crypto');
const net = require('net');
const mqtt = require('mqtt');
const config = require('./config');

const FIRMWARE_VERSION = '1.0.0';
const devices = new Map();
const timers = new Map();

function newDevice(mac, deviceType) {
  const device = { mac, deviceType: (deviceType || 'SOL').toUpperCase(), firmVer: FIRMWARE_VERSION, state: 'off', remotes: {} };
  if (/^SB\d$/.test(device.deviceType)) device.state = { c1: 'off', c2: 'off', c3: 'off' };
  if (device.deviceType === 'SDF') device.dimPercentage = '0';
  if (device.deviceType === 'MSL') {
    delete device.state;
    device.rgbwColorCodes = 'L0,255,255,255,100,';
    device.dimPercentage = '100';
  }
  return device;
}

function deviceFor(mac, deviceType) {
  if (!devices.has(mac)) devices.set(mac, newDevice(mac, deviceType));
  return devices.get(mac);
}

// Applies the target state that a command (or a timer that ran out) carries.
function apply(device, message) {
  if (message.controlNumber !== undefined) {
    device.state['c' + message.controlNumber] = message.state;
  } else if (message.state !== null && typeof message.state === 'object') {
    Object.assign(device.state, message.state);
  } else if (message.remoteId !== undefined) {
    device.remotes[message.remoteId] = { state: message.state, stateIrString: message.stateIrString || message.state };
    device.stateIrString = device.remotes[message.remoteId].stateIrString;
  } else if (message.state !== undefined) {
    device.state = message.state;
  }
  for (const key of ['dimPercentage', 'rgbwColorCodes']) {
    if (message[key] !== undefined && message[key] !== null) device[key] = message[key];
  }
}

// What the device reports about itself: its whole state, or one remote's when asked about it.
function status(device, remoteId) {
  const report = { cmd: 'deviceStatus', mac: device.mac, deviceType: device.deviceType, status: 'online', firmVer: device.firmVer };
  if (device.deviceType === 'STX') {
    const remote = device.remotes[remoteId] || { state: 'off', stateIrString: device.stateIrString || 'off' };
    return Object.assign(report, remote, remoteId === undefined ? {} : { remoteId });
  }
  for (const key of ['state', 'dimPercentage', 'rgbwColorCodes']) {
    if (device[key] !== undefined) report[key] = device[key];
  }
  return report;
}

const broker = mqtt.connect(config.mqttURL, { clientId: 'mux-devices-' + process.pid });

function report(device, message, retain = false) {
  broker.publish(`saturn/reported/${device.mac}`, JSON.stringify(message), { retain });
}

function reportStatus(device, remoteId) {
  report(device, status(device, remoteId), true);
}

// An answer repeats the command it answers, with the device's own fields.
function answer(device, message, cmd, extra) {
  report(device, Object.assign({}, message, { cmd, mac: device.mac, deviceType: device.deviceType, status: 'online', firmVer: device.firmVer }, extra));
}

function timerKey(device, message) {
  return [device.mac, message.controlNumber, message.remoteId].join('/');
}

const handlers = {
  action(device, message) {
    apply(device, message);
    answer(device, message, 'actionAck');
    reportStatus(device, message.remoteId);
  },
  getStatus(device, message) {
    reportStatus(device, message.remoteId);
  },
  timer(device, message) {
    const key = timerKey(device, message);
    clearTimeout(timers.get(key));
    const delay = Math.max(0, Number(message.setTime) * 1000 - Date.now());
    timers.set(key, setTimeout(() => {
      timers.delete(key);
      apply(device, message);
      answer(device, message, 'timerDone');
      reportStatus(device, message.remoteId);
    }, delay));
    answer(device, message, 'timerAck');
  },
  timerStop(device, message) {
    const key = timerKey(device, message);
    clearTimeout(timers.get(key));
    timers.delete(key);
    answer(device, message, 'timerStopAck');
  },
  setSettings(device, message) {
    for (const key of ['defaultState', 'defaultState1', 'defaultState2', 'defaultState3']) {
      if (message[key] !== undefined) device[key] = message[key];
    }
    answer(device, message, 'setSettingsAck');
  },
  // Downloads the firmware named by host and path; the version is the one in the file's path.
  otaDo(device, message) {
    setTimeout(() => answer(device, message, 'otaStart'), 500);
    setTimeout(() => {
      const version = /(\d+\.\d+\.\d+)/.exec(message.path || '');
      if (version) device.firmVer = version[1];
      answer(device, message, 'otaDone');
      reportStatus(device);
    }, 2500);
  },
};

broker.on('connect', () => broker.subscribe(['saturn/desired/+', 'stand-in/plug-in']));
broker.on('message', (topic, buffer) => {
  try {
    const message = JSON.parse(buffer.toString());
    if (topic === 'stand-in/plug-in') return reportStatus(deviceFor(message.mac, message.deviceType));
    const device = deviceFor(topic.split('/')[2], message.deviceType);
    console.log(`${topic} ${message.cmd}`);
    if (handlers[message.cmd]) handlers[message.cmd](device, message);
  } catch (e) {
    console.error(`${topic}: ${e.message}`);
  }
});

// The heartbeat: a hub reports each of its remotes, other devices their whole state.
setInterval(() => {
  for (const device of devices.values()) {
    const remoteIds = device.deviceType === 'STX' ? Object.keys(device.remotes) : [];
    if (remoteIds.length === 0) reportStatus(device);
    for (const remoteId of remoteIds) reportStatus(device, remoteId);
  }
}, 5000);

function randomMac() {
  return 'A4CF12' + crypto.randomBytes(3).toString('hex').toUpperCase();
}

let accessPoint = newDevice(randomMac(), process.env.MUX_DEVICE_TYPE);

// The app ends each command with the two characters \n before the line break.
net.createServer(socket => {
  let buffered = '';
  socket.on('data', data => {
    buffered += data.toString();
    let end;
    while ((end = buffered.indexOf('\n')) >= 0) {
      const line = buffered.slice(0, end).replace(/\r$/, '').replace(/\\n$/, '');
      buffered = buffered.slice(end + 1);
      const device = accessPoint;
      if (line === 'PG-A') {
        socket.write(JSON.stringify({ cmd: 'deviceInfo', mac: device.mac, deviceType: device.deviceType, firmVer: device.firmVer, status: 'online' }) + '\n');
      } else if (line.startsWith('SW-') && line.lastIndexOf(',') > line.indexOf(',')) {
        const ssid = line.slice(3, line.indexOf(','));
        device.wifiSsid = ssid;
        socket.write(JSON.stringify({ cmd: 'wifiAck', mac: device.mac, deviceType: device.deviceType, wifiSsid: ssid }) + '\n');
        console.log(`provisioned ${device.deviceType} ${device.mac} on ${ssid}`);
        devices.set(device.mac, device);
        accessPoint = newDevice(randomMac(), device.deviceType);
        setTimeout(() => {
          report(device, Object.assign(status(device), { cmd: 'deviceAdded' }));
          reportStatus(device);
        }, 1000);
      }
    }
  });
  socket.on('error', () => {});
}).listen(9998, '127.0.0.1');
