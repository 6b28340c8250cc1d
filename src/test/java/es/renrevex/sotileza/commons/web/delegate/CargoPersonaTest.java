/*
 * Drives the position and person delegates from the shared context against the test database. The
 * tests create, update, look up by key, by example and by name fragment, and delete. Each test
 * starts its names with a System.nanoTime() mark, so its rows can be told apart from rows left by
 * other tests or runs. Persons are saved with their positions, read back, serialised, listed, and
 * trimmed by deleteCargos.
 */
package es.renrevex.sotileza.commons.web.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import es.renrevex.sotileza.commons.Contexto;
import es.renrevex.sotileza.commons.business.vo.GenCargo;
import es.renrevex.sotileza.commons.business.vo.GenPersona;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.List;

import org.junit.Test;

/**
 * Positions, and persons with their positions.
 */
public class CargoPersonaTest {

	private final GenCargoDelegate cargos = Contexto.bean(GenCargoDelegate.class);

	private final GenPersonaDelegate personas = Contexto.bean(GenPersonaDelegate.class);

	/**
	 * Saves at once, so the returned position already carries the id the delegate assigned.
	 */
	private GenCargo nuevoCargo(String nombre) {
		GenCargo cargo = new GenCargo();
		cargo.setNombre(nombre);
		cargos.save(cargo);
		return cargo;
	}

	@Test
	public void cargoSeGuardaConsultaYBorra() {
		String marca = "Cargo-" + System.nanoTime();
		GenCargo cargo = nuevoCargo(marca + "-jefe");
		// An id of 0 would mean the save did not fill the id in.
		assertTrue(cargo.getIdCargo() != 0);

		cargo.setNombre(marca + "-director");
		cargos.save(cargo);
		assertEquals(marca + "-director", cargos.selectByPrimaryKey(cargo.getIdCargo()).getNombre());

		GenCargo ejemplo = new GenCargo();
		ejemplo.setNombre(marca + "-director");
		List<GenCargo> porEjemplo = cargos.consulta(ejemplo);
		assertEquals(1, porEjemplo.size());
		assertEquals(cargo.getIdCargo(), porEjemplo.get(0).getIdCargo());
		// substring(3) drops the leading "Car", leaving "go-<nanos>". The name search must
		// therefore match a fragment from inside the stored name.
		assertEquals(1, cargos.consultaPorNombre(marca.substring(3)).size());

		cargos.delete(cargo.getIdCargo());
		assertNull(cargos.selectByPrimaryKey(cargo.getIdCargo()));
		// After the delete, a search with the full mark finds nothing.
		assertTrue(cargos.consultaPorNombre(marca).isEmpty());
	}

	@Test
	public void personaConCargos() throws IOException {
		String marca = "Persona-" + System.nanoTime();
		GenCargo jefe = nuevoCargo(marca + "-jefe");
		GenCargo tecnico = nuevoCargo(marca + "-tecnico");
		GenCargo auxiliar = nuevoCargo(marca + "-auxiliar");

		GenPersona persona = new GenPersona();
		persona.setNombre(marca);
		persona.setUsuario(marca);
		persona.setEsAprobante(Boolean.TRUE);
		persona.getGenCargos().add(jefe);
		persona.getGenCargos().add(tecnico);
		persona.getGenCargos().add(auxiliar);
		personas.save(persona);
		int id = persona.getIdPersona();
		assertTrue(id != 0);

		GenPersona leida = personas.selectByPrimaryKey(id);
		assertTrue(leida.tieneCargo(jefe.getIdCargo()));
		assertTrue(leida.tieneCargo(auxiliar.getIdCargo()));
		assertEquals(Boolean.TRUE, leida.getEsAprobante());
		// Throws NotSerializableException if anything reachable from the loaded person cannot be
		// serialised.
		new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(leida);

		boolean enLista = false;
		// Scans the whole list. enLista stays true once any entry has the new id.
		for (GenPersona p : personas.getPersonas())
			enLista |= p.getIdPersona() == id;
		assertTrue(enLista);

		GenPersona ejemplo = new GenPersona();
		ejemplo.setUsuario(marca);
		List<GenPersona> porEjemplo = personas.consulta(ejemplo);
		assertEquals(1, porEjemplo.size());
		assertEquals(id, porEjemplo.get(0).getIdPersona());

		// Searches by the prefix "<mark>-tec" of the technician position's name, so only the one
		// person holding it comes back.
		List<GenPersona> porCargo = personas.getPersonasPorCargo(marca + "-tec");
		assertEquals(1, porCargo.size());
		assertEquals(id, porCargo.get(0).getIdPersona());

		// An update keeps the stored positions it lists.
		leida.setNombre(marca + "-bis");
		personas.save(leida);
		assertEquals(marca + "-bis", personas.selectByPrimaryKey(id).getNombre());
		// All three positions are still linked after the reloaded person is saved again.
		assertEquals(3, personas.selectByPrimaryKey(id).getGenCargos().size());

		personas.delete(id);
		assertNull(personas.selectByPrimaryKey(id));
		cargos.delete(jefe.getIdCargo());
	}

	@Test
	public void deleteCargosConservaLosIndicados() {
		String marca = "Borra-" + System.nanoTime();
		GenCargo uno = nuevoCargo(marca + "-uno");
		GenCargo dos = nuevoCargo(marca + "-dos");
		GenCargo tres = nuevoCargo(marca + "-tres");
		GenPersona persona = new GenPersona();
		persona.setNombre(marca);
		persona.getGenCargos().add(uno);
		persona.getGenCargos().add(dos);
		persona.getGenCargos().add(tres);
		personas.save(persona);
		int id = persona.getIdPersona();

		// The array lists the position ids to keep, as strings. Positions one and three stay and
		// two goes, as the asserts below check.
		personas.deleteCargos(id, new String[] { String.valueOf(uno.getIdCargo()), String.valueOf(tres.getIdCargo()) });
		GenPersona leida = personas.selectByPrimaryKey(id);
		assertEquals(2, leida.getGenCargos().size());
		assertTrue(leida.tieneCargo(uno.getIdCargo()));
		assertFalse(leida.tieneCargo(dos.getIdCargo()));

		// An empty array keeps nothing, so every link of the person is removed.
		personas.deleteCargos(id, new String[0]);
		assertTrue(personas.selectByPrimaryKey(id).getGenCargos().isEmpty());
		// With no links left, the person no longer turns up under the mark's position names.
		assertTrue(personas.getPersonasPorCargo(marca).isEmpty());
		// The position is free again, so it can go.
		cargos.delete(dos.getIdCargo());
		assertNull(cargos.selectByPrimaryKey(dos.getIdCargo()));
	}
}
